/*
 * Identifies a related item by its ItemType and ItemValue and converts the pair to and from the
 * SDK's Java ItemIdentifier. The type is an enum converted with unwrap and wrap, while the value
 * is a nested model converted with its own buildAwsValue, wrap and asEditable, so only the value
 * needs asEditable.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{ItemIdentifier => ItemIdentifierJava}

/** The type of a related item and its value. */
final case class ItemIdentifier(`type`: ItemType, value: ItemValue) {
  def buildAwsValue(): ItemIdentifierJava =
    ItemIdentifierJava.builder().`type`(`type`.unwrap).value(value.buildAwsValue()).build()
}

object ItemIdentifier {
  trait ReadOnly {
    def asEditable: ItemIdentifier = ItemIdentifier(`type`, value.asEditable)
    def `type`: ItemType
    def value: ItemValue.ReadOnly
  }

  private final class Wrapper(impl: ItemIdentifierJava) extends ItemIdentifier.ReadOnly {
    override val `type`: ItemType = ItemType.wrap(impl.`type`())
    override val value: ItemValue.ReadOnly = ItemValue.wrap(impl.value())
  }

  def wrap(impl: ItemIdentifierJava): ItemIdentifier.ReadOnly = new Wrapper(impl)
}
