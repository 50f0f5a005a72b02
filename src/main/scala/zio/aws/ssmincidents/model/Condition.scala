/*
 * Expresses a filter's test as optional after and before timestamps and an optional list of equal
 * values, converting between the Scala case class and the SDK's Java Condition. Timestamps are
 * unwrapped from the primitives newtype for the builder and rewrapped when read, while equalsValue
 * delegates to AttributeValueList's buildAwsValue, wrap and asEditable.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{Condition => ConditionJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The test of a filter: after or before a time, or equal to one of a list of values. */
final case class Condition(
  after: Optional[primitives.Timestamp] = Optional.Absent,
  before: Optional[primitives.Timestamp] = Optional.Absent,
  equalsValue: Optional[AttributeValueList] = Optional.Absent
) {
  def buildAwsValue(): ConditionJava = {
    import Condition.zioAwsBuilderHelper.BuilderOps
    // Each of the three fields is set only when Present and independently of the others, so a
    // Condition with all three Absent builds a Java object with no fields set.
    ConditionJava
      .builder()
      .optionallyWith(after.map(value => primitives.Timestamp.unwrap(value)))(_.after)
      .optionallyWith(before.map(value => primitives.Timestamp.unwrap(value)))(_.before)
      .optionallyWith(equalsValue.map(value => value.buildAwsValue()))(_.equalsValue)
      .build()
  }
}

object Condition {
  private lazy val zioAwsBuilderHelper: BuilderHelper[ConditionJava] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Only equalsValue needs asEditable, since the timestamps are plain newtypes that already
     * match the case class's field types.
     */
    def asEditable: Condition = Condition(after, before, equalsValue.map(value => value.asEditable))
    def after: Optional[primitives.Timestamp]
    def before: Optional[primitives.Timestamp]
    def equalsValue: Optional[AttributeValueList.ReadOnly]
  }

  private final class Wrapper(impl: ConditionJava) extends Condition.ReadOnly {
    override val after: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.after()).map(value => primitives.Timestamp(value))
    override val before: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.before()).map(value => primitives.Timestamp(value))
    override val equalsValue: Optional[AttributeValueList.ReadOnly] =
      optionalFromNullable(impl.equalsValue()).map(value => AttributeValueList.wrap(value))
  }

  def wrap(impl: ConditionJava): Condition.ReadOnly = new Wrapper(impl)
}
