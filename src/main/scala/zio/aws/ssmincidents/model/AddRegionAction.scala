/*
 * Models a request to add one Region to the replication set, with an optional KMS key ID.
 * buildAwsValue unwraps the Region and key newtypes into the Java builder, wrap reads a Java
 * AddRegionAction into a ReadOnly view, and asEditable copies that view back into the case class.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{AddRegionAction => AddRegionActionJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Adds a Region to the replication set, with the KMS key that encrypts its data there. */
final case class AddRegionAction(
  regionName: primitives.RegionName,
  sseKmsKeyId: Optional[primitives.SseKmsKey] = Optional.Absent
) {
  def buildAwsValue(): AddRegionActionJava = {
    import AddRegionAction.zioAwsBuilderHelper.BuilderOps
    // regionName is set unconditionally, while sseKmsKeyId reaches the builder only when Present;
    // Absent leaves the Java field unset rather than writing null.
    AddRegionActionJava
      .builder()
      .regionName(primitives.RegionName.unwrap(regionName))
      .optionallyWith(sseKmsKeyId.map(value => primitives.SseKmsKey.unwrap(value)))(_.sseKmsKeyId)
      .build()
  }
}

object AddRegionAction {
  private lazy val zioAwsBuilderHelper: BuilderHelper[AddRegionActionJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AddRegionAction = AddRegionAction(regionName, sseKmsKeyId)
    def regionName: primitives.RegionName
    def sseKmsKeyId: Optional[primitives.SseKmsKey]
  }

  private final class Wrapper(impl: AddRegionActionJava) extends AddRegionAction.ReadOnly {
    override val regionName: primitives.RegionName = primitives.RegionName(impl.regionName())
    /**
     * Read once when the wrapper is built; a null key from the Java getter becomes Absent.
     */
    override val sseKmsKeyId: Optional[primitives.SseKmsKey] =
      optionalFromNullable(impl.sseKmsKeyId()).map(value => primitives.SseKmsKey(value))
  }

  def wrap(impl: AddRegionActionJava): AddRegionAction.ReadOnly = new Wrapper(impl)
}
