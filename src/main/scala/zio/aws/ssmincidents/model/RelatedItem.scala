/*
 * Converts an incident's related item between an immutable Scala case class and the AWS SDK Java
 * model. The case class builds an SDK object field by field, unwrapping its typed primitives. The
 * companion's wrap turns an SDK object into a ReadOnly view whose fields are read once, at
 * construction, into vals. asReadOnly goes through the SDK object, and asEditable turns a view
 * back into the case class.
 */
package zio.aws.ssmincidents.model

import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.ssmincidents.model.primitives.{GeneratedId, RelatedItemTitleString}

/** A resource related to an incident.
  *
  * @param generatedId
  *   Identifier of the related item.
  * @param identifier
  *   Details about the related item.
  * @param title
  *   Title of the related item.
  */
final case class RelatedItem(
  generatedId: Optional[GeneratedId] = Optional.Absent,
  identifier: ItemIdentifier,
  title: Optional[RelatedItemTitleString] = Optional.Absent
) {

  /**
   * optionallyWith skips Absent fields, so the builder leaves them unset; identifier is required
   * and is converted through its own buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.RelatedItem = {
    import RelatedItem.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ssmincidents.model.RelatedItem
      .builder()
      .optionallyWith(
        generatedId.map(value => GeneratedId.unwrap(value))
      )(_.generatedId)
      .identifier(identifier.buildAwsValue())
      .optionallyWith(
        title.map(value => RelatedItemTitleString.unwrap(value))
      )(_.title)
      .build()
  }

  /**
   * Building and then wrapping gives a view backed by a new SDK object, not by this case class
   * instance.
   */
  def asReadOnly: RelatedItem.ReadOnly = RelatedItem.wrap(buildAwsValue())
}
object RelatedItem {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ssmincidents.model.RelatedItem
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: RelatedItem = RelatedItem(
      generatedId,
      identifier.asEditable,
      title
    )

    def generatedId: Optional[GeneratedId]
    def identifier: ItemIdentifier.ReadOnly
    def title: Optional[RelatedItemTitleString]

    def getGeneratedId
      : zio.ZIO[Any, zio.aws.core.AwsError, GeneratedId] =
      // Fails with an AwsError naming "generatedId" when the field is Absent, so callers can treat
      // a missing value as an error.
      zio.aws.core.AwsError.unwrapOptionField("generatedId", generatedId)

    def getIdentifier: zio.ZIO[Any, Nothing, ItemIdentifier.ReadOnly] =
      zio.ZIO.succeed(identifier)

    def getTitle
      : zio.ZIO[Any, zio.aws.core.AwsError, RelatedItemTitleString] =
      zio.aws.core.AwsError.unwrapOptionField("title", title)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.ssmincidents.model.RelatedItem
  ) extends RelatedItem.ReadOnly {
    override val generatedId: Optional[GeneratedId] =
      // optionalFromNullable turns a null from the SDK getter into Absent before the value is
      // wrapped as a GeneratedId.
      optionalFromNullable(impl.generatedId()).map(value => GeneratedId(value))
    override val identifier: ItemIdentifier.ReadOnly =
      ItemIdentifier.wrap(impl.identifier())
    override val title: Optional[RelatedItemTitleString] =
      optionalFromNullable(impl.title()).map(value => RelatedItemTitleString(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.ssmincidents.model.RelatedItem
  ): RelatedItem.ReadOnly = new Wrapper(impl)
}
