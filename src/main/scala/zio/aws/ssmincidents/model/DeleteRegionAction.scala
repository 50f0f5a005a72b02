/*
 * Names one Region to remove from the replication set and converts it to and from the SDK's Java
 * DeleteRegionAction. With no optional fields it needs no BuilderHelper: buildAwsValue sets the
 * unwrapped Region name directly, and the wrapper rewraps the Java string into the RegionName
 * newtype once, at construction.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{DeleteRegionAction => DeleteRegionActionJava}

/** Removes a Region from the replication set. */
final case class DeleteRegionAction(regionName: primitives.RegionName) {
  def buildAwsValue(): DeleteRegionActionJava =
    DeleteRegionActionJava.builder().regionName(primitives.RegionName.unwrap(regionName)).build()
}

object DeleteRegionAction {
  trait ReadOnly {
    def asEditable: DeleteRegionAction = DeleteRegionAction(regionName)
    def regionName: primitives.RegionName
  }

  private final class Wrapper(impl: DeleteRegionActionJava) extends DeleteRegionAction.ReadOnly {
    override val regionName: primitives.RegionName = primitives.RegionName(impl.regionName())
  }

  def wrap(impl: DeleteRegionActionJava): DeleteRegionAction.ReadOnly = new Wrapper(impl)
}
