/*
 * Names an optional SNS topic ARN that is told about an incident, converting between the Scala
 * case class and the SDK's Java NotificationTargetItem. buildAwsValue unwraps the ARN newtype into
 * the builder only when Present, and the wrapper reads the getter once, turning null into Absent
 * and a string into an Arn.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{NotificationTargetItem => NotificationTargetItemJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The SNS topic that hears of an incident. */
final case class NotificationTargetItem(snsTopicArn: Optional[primitives.Arn] = Optional.Absent) {
  def buildAwsValue(): NotificationTargetItemJava = {
    import NotificationTargetItem.zioAwsBuilderHelper.BuilderOps
    NotificationTargetItemJava
      .builder()
      .optionallyWith(snsTopicArn.map(value => primitives.Arn.unwrap(value)))(_.snsTopicArn)
      .build()
  }
}

object NotificationTargetItem {
  /**
   * Lazy and private; importing its BuilderOps inside buildAwsValue is what provides
   * optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[NotificationTargetItemJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: NotificationTargetItem = NotificationTargetItem(snsTopicArn)
    def snsTopicArn: Optional[primitives.Arn]
  }

  private final class Wrapper(impl: NotificationTargetItemJava) extends NotificationTargetItem.ReadOnly {
    override val snsTopicArn: Optional[primitives.Arn] =
      optionalFromNullable(impl.snsTopicArn()).map(value => primitives.Arn(value))
  }

  def wrap(impl: NotificationTargetItemJava): NotificationTargetItem.ReadOnly = new Wrapper(impl)
}
