/*
 * Pairs a filter key with a Condition and converts the pair to and from the SDK's Java Filter.
 * Both fields are required, so there is no BuilderHelper: buildAwsValue nests the condition's own
 * Java value and unwraps the key, and the wrapper wraps the nested Java condition with
 * Condition.wrap.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{Filter => FilterJava}

/** Keeps the items whose key meets the condition. */
final case class Filter(condition: Condition, key: primitives.FilterKey) {
  def buildAwsValue(): FilterJava =
    FilterJava.builder().condition(condition.buildAwsValue()).key(primitives.FilterKey.unwrap(key)).build()
}

object Filter {
  trait ReadOnly {
    def asEditable: Filter = Filter(condition.asEditable, key)
    def condition: Condition.ReadOnly
    def key: primitives.FilterKey
  }

  private final class Wrapper(impl: FilterJava) extends Filter.ReadOnly {
    override val condition: Condition.ReadOnly = Condition.wrap(impl.condition())
    override val key: primitives.FilterKey = primitives.FilterKey(impl.key())
  }

  def wrap(impl: FilterJava): Filter.ReadOnly = new Wrapper(impl)
}
