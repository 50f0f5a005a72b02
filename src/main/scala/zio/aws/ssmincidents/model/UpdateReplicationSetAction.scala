/*
 * Converts between the SDK's UpdateReplicationSetAction and a Scala case class holding two
 * optional sub-actions, one to add a region and one to delete one. wrap reads the SDK getters,
 * turns nulls into Absent and wraps present values in their own read-only views. asEditable turns
 * a view back into the case class. buildAwsValue goes the other way and sets only the fields that
 * are present.
 */
package zio.aws.ssmincidents.model

import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

object UpdateReplicationSetAction {

  def wrap(
      impl: software.amazon.awssdk.services.ssmincidents.model.UpdateReplicationSetAction
  ): ReadOnly =
    new Wrapper(impl)

  trait ReadOnly {
    def asEditable: UpdateReplicationSetAction =
      UpdateReplicationSetAction(
        addRegionAction = addRegionAction.map(_.asEditable),
        deleteRegionAction = deleteRegionAction.map(_.asEditable)
      )
    def addRegionAction: Optional[AddRegionAction.ReadOnly]
    def deleteRegionAction: Optional[DeleteRegionAction.ReadOnly]
    /**
     * Fails with an AwsError when the field is Absent instead of returning an Optional; the string
     * names the field in that error.
     */
    def getAddRegionAction: ZIO[Any, AwsError, AddRegionAction.ReadOnly] =
      AwsError.unwrapOptionField("addRegionAction", addRegionAction)
    def getDeleteRegionAction: ZIO[Any, AwsError, DeleteRegionAction.ReadOnly] =
      AwsError.unwrapOptionField("deleteRegionAction", deleteRegionAction)
  }

  final private class Wrapper(
      impl: software.amazon.awssdk.services.ssmincidents.model.UpdateReplicationSetAction
  ) extends zio.aws.ssmincidents.model.UpdateReplicationSetAction.ReadOnly {
    /**
     * A val, so the SDK getter is read and wrapped once, when the wrapper is built, not on each
     * access.
     */
    override val addRegionAction: Optional[AddRegionAction.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.addRegionAction()).map(value => AddRegionAction.wrap(value))
    override val deleteRegionAction: Optional[DeleteRegionAction.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.deleteRegionAction()).map(value => DeleteRegionAction.wrap(value))
  }

  lazy private val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.UpdateReplicationSetAction] = BuilderHelper.apply

}

final case class UpdateReplicationSetAction(
    addRegionAction: Optional[AddRegionAction] = Optional.Absent,
    deleteRegionAction: Optional[DeleteRegionAction] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.UpdateReplicationSetAction = {
    import UpdateReplicationSetAction.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ssmincidents.model.UpdateReplicationSetAction
      .builder()
      .optionallyWith(addRegionAction.map(value => value.buildAwsValue()))(_.addRegionAction)
      .optionallyWith(deleteRegionAction.map(value => value.buildAwsValue()))(_.deleteRegionAction)
      .build()
  }
  /**
   * Builds the SDK value first and wraps that, so the view reflects the conversion in both
   * directions.
   */
  def asReadOnly: UpdateReplicationSetAction.ReadOnly =
    UpdateReplicationSetAction.wrap(buildAwsValue())
}
