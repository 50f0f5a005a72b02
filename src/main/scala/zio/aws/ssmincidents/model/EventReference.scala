/*
 * Points a timeline event at a related item ID or a resource ARN, converting between the Scala
 * case class and the SDK's Java EventReference. Both fields are optional newtypes, unwrapped into
 * plain strings for the builder and rewrapped from the Java getters in the wrapper, so asEditable
 * can copy them back unchanged.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{EventReference => EventReferenceJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** What a timeline event refers to: a related item or a resource. */
final case class EventReference(
  relatedItemId: Optional[primitives.GeneratedId] = Optional.Absent,
  resource: Optional[primitives.Arn] = Optional.Absent
) {
  def buildAwsValue(): EventReferenceJava = {
    import EventReference.zioAwsBuilderHelper.BuilderOps
    EventReferenceJava
      .builder()
      .optionallyWith(relatedItemId.map(value => primitives.GeneratedId.unwrap(value)))(_.relatedItemId)
      .optionallyWith(resource.map(value => primitives.Arn.unwrap(value)))(_.resource)
      .build()
  }
}

object EventReference {
  private lazy val zioAwsBuilderHelper: BuilderHelper[EventReferenceJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: EventReference = EventReference(relatedItemId, resource)
    def relatedItemId: Optional[primitives.GeneratedId]
    def resource: Optional[primitives.Arn]
  }

  private final class Wrapper(impl: EventReferenceJava) extends EventReference.ReadOnly {
    /**
     * Both vals are evaluated once, when wrap constructs the Wrapper, not on each access.
     */
    override val relatedItemId: Optional[primitives.GeneratedId] =
      optionalFromNullable(impl.relatedItemId()).map(value => primitives.GeneratedId(value))
    override val resource: Optional[primitives.Arn] =
      optionalFromNullable(impl.resource()).map(value => primitives.Arn(value))
  }

  def wrap(impl: EventReferenceJava): EventReference.ReadOnly = new Wrapper(impl)
}
