/*
 * Converts a request to update an incident response plan between an immutable Scala case class and
 * the AWS SDK's Java request object, in both directions. buildAwsValue unwraps each newtype
 * primitive and nested model into the Java builder, setting only the fields that are present. wrap
 * goes the other way: it puts a ReadOnly view over an SDK object, converting every field once when
 * the view is built. ReadOnly.asEditable rebuilds the case class from that view, and its get
 * accessors turn each optional field into a ZIO effect that fails with AwsError when the field is
 * absent.
 */
package zio.aws.ssmincidents.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/**
 * arn is the only parameter without a default, so every instance carries one. Every other field
 * defaults to Absent, which means the field is left off the request, not that it is sent empty.
 */
final case class UpdateResponsePlanRequest(
  actions: Optional[Iterable[Action]] = Optional.Absent,
  arn: primitives.Arn,
  chatChannel: Optional[ChatChannel] = Optional.Absent,
  clientToken: Optional[primitives.ClientToken] = Optional.Absent,
  displayName: Optional[primitives.ResponsePlanDisplayName] = Optional.Absent,
  engagements: Optional[Iterable[primitives.SsmContactsArn]] = Optional.Absent,
  incidentTemplateDedupeString: Optional[primitives.DedupeString] =
    Optional.Absent,
  incidentTemplateImpact: Optional[primitives.Impact] = Optional.Absent,
  incidentTemplateNotificationTargets: Optional[
    Iterable[NotificationTargetItem]
  ] = Optional.Absent,
  incidentTemplateSummary: Optional[primitives.IncidentSummary] =
    Optional.Absent,
  incidentTemplateTags: Optional[
    Map[primitives.TagKey, primitives.TagValue]
  ] = Optional.Absent,
  incidentTemplateTitle: Optional[primitives.IncidentTitle] = Optional.Absent,
  integrations: Optional[Iterable[Integration]] = Optional.Absent
) {
  /**
   * Each optionallyWith call runs its setter only when the Optional is Present, so absent fields
   * stay unset on the builder. Collections go through asJavaCollection, and nested models go
   * through their own buildAwsValue. Impact is boxed with Int.box because the Java setter takes an
   * Integer, not a Scala Int.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.ssmincidents.model.UpdateResponsePlanRequest = {
    import UpdateResponsePlanRequest.zioAwsBuilderHelper.BuilderOps
    // arn is set unconditionally, since the case class always holds one.
    software.amazon.awssdk.services.ssmincidents.model.UpdateResponsePlanRequest
      .builder()
      .optionallyWith(actions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.actions
      )
      .arn(primitives.Arn.unwrap(arn))
      .optionallyWith(chatChannel.map(value => value.buildAwsValue()))(_.chatChannel)
      .optionallyWith(clientToken.map(value => primitives.ClientToken.unwrap(value)))(_.clientToken)
      .optionallyWith(displayName.map(value => primitives.ResponsePlanDisplayName.unwrap(value)))(
        _.displayName
      )
      .optionallyWith(engagements.map(value => value.map(item => primitives.SsmContactsArn.unwrap(item)).asJavaCollection))(
        _.engagements
      )
      .optionallyWith(incidentTemplateDedupeString.map(value => primitives.DedupeString.unwrap(value)))(
        _.incidentTemplateDedupeString
      )
      .optionallyWith(incidentTemplateImpact.map(value => Int.box(primitives.Impact.unwrap(value))))(
        _.incidentTemplateImpact
      )
      .optionallyWith(incidentTemplateNotificationTargets.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.incidentTemplateNotificationTargets
      )
      .optionallyWith(incidentTemplateSummary.map(value => primitives.IncidentSummary.unwrap(value)))(
        _.incidentTemplateSummary
      )
      .optionallyWith(incidentTemplateTags.map(value => value.map {
        // The inner value shadows the outer one. Each tag key and tag value is unwrapped from its
        // newtype, so the map becomes a plain String-to-String Java map.
        case (key, value) =>
          primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
      }.asJava))(_.incidentTemplateTags)
      .optionallyWith(incidentTemplateTitle.map(value => primitives.IncidentTitle.unwrap(value)))(
        _.incidentTemplateTitle
      )
      .optionallyWith(integrations.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.integrations
      )
      .build()
  }
  /**
   * Builds the full SDK object and then wraps it, so every call pays for a complete conversion in
   * both directions.
   */
  def asReadOnly: UpdateResponsePlanRequest.ReadOnly =
    UpdateResponsePlanRequest.wrap(buildAwsValue())
}
object UpdateResponsePlanRequest {
  /**
   * The helper is created on first use. It supplies the optionallyWith extension that
   * buildAwsValue imports.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.UpdateResponsePlanRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The arguments are positional, so their order must match the case class parameters exactly.
     * Nested ReadOnly values are turned back with their own asEditable, while primitives and the
     * tag map pass through unchanged.
     */
    def asEditable: UpdateResponsePlanRequest =
      UpdateResponsePlanRequest(
        actions.map(value => value.map(item => item.asEditable)),
        arn,
        chatChannel.map(value => value.asEditable),
        clientToken,
        displayName,
        engagements,
        incidentTemplateDedupeString,
        incidentTemplateImpact,
        incidentTemplateNotificationTargets.map(value =>
          value.map(item => item.asEditable)
        ),
        incidentTemplateSummary,
        incidentTemplateTags,
        incidentTemplateTitle,
        integrations.map(value => value.map(item => item.asEditable))
      )
    /**
     * Collections are exposed as List here, although the case class accepts any Iterable. So
     * asEditable always yields List-backed fields.
     */
    def actions: Optional[List[Action.ReadOnly]]
    def arn: primitives.Arn
    def chatChannel: Optional[ChatChannel.ReadOnly]
    def clientToken: Optional[primitives.ClientToken]
    def displayName: Optional[primitives.ResponsePlanDisplayName]
    def engagements: Optional[List[primitives.SsmContactsArn]]
    def incidentTemplateDedupeString: Optional[primitives.DedupeString]
    def incidentTemplateImpact: Optional[primitives.Impact]
    def incidentTemplateNotificationTargets
      : Optional[List[NotificationTargetItem.ReadOnly]]
    def incidentTemplateSummary: Optional[primitives.IncidentSummary]
    def incidentTemplateTags: Optional[
      Map[primitives.TagKey, primitives.TagValue]
    ]
    def incidentTemplateTitle: Optional[primitives.IncidentTitle]
    def integrations: Optional[List[Integration.ReadOnly]]

    /**
     * The error type is Nothing because arn is always present, so this effect cannot fail.
     */
    def getArn: zio.IO[Nothing, primitives.Arn] =
      zio.ZIO.succeed(arn)
    /**
     * If actions is Absent, this fails with an AwsError that carries the literal "actions". Each
     * getter's string literal must be kept in step with its field name.
     */
    def getActions: zio.IO[AwsError, List[Action.ReadOnly]] =
      AwsError.unwrapOptionField("actions", actions)
    def getChatChannel
      : zio.IO[AwsError, ChatChannel.ReadOnly] =
      AwsError.unwrapOptionField("chatChannel", chatChannel)
    def getClientToken
      : zio.IO[AwsError, primitives.ClientToken] =
      AwsError.unwrapOptionField("clientToken", clientToken)
    def getDisplayName
      : zio.IO[AwsError, primitives.ResponsePlanDisplayName] =
      AwsError.unwrapOptionField("displayName", displayName)
    def getEngagements
      : zio.IO[AwsError, List[primitives.SsmContactsArn]] =
      AwsError.unwrapOptionField("engagements", engagements)
    def getIncidentTemplateDedupeString
      : zio.IO[AwsError, primitives.DedupeString] = AwsError
      .unwrapOptionField("incidentTemplateDedupeString", incidentTemplateDedupeString)
    /**
     * Fails with AwsError when incidentTemplateImpact is Absent. Otherwise it yields the wrapped
     * Impact value.
     */
    def getIncidentTemplateImpact
      : zio.IO[AwsError, primitives.Impact] =
      AwsError
        .unwrapOptionField("incidentTemplateImpact", incidentTemplateImpact)
    def getIncidentTemplateNotificationTargets
      : zio.IO[AwsError, List[NotificationTargetItem.ReadOnly]] =
      AwsError.unwrapOptionField(
        "incidentTemplateNotificationTargets",
        incidentTemplateNotificationTargets
      )
    def getIncidentTemplateSummary
      : zio.IO[AwsError, primitives.IncidentSummary] =
      AwsError
        .unwrapOptionField("incidentTemplateSummary", incidentTemplateSummary)
    /**
     * Yields the whole tag map when it is present. It does not distinguish an empty map from a
     * non-empty one.
     */
    def getIncidentTemplateTags: zio.IO[AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("incidentTemplateTags", incidentTemplateTags)
    def getIncidentTemplateTitle
      : zio.IO[AwsError, primitives.IncidentTitle] =
      AwsError
        .unwrapOptionField("incidentTemplateTitle", incidentTemplateTitle)
    def getIntegrations
      : zio.IO[AwsError, List[Integration.ReadOnly]] =
      AwsError.unwrapOptionField("integrations", integrations)
  }
  /**
   * Every field is a val computed in the constructor. The SDK object is therefore read once, and
   * each collection is fully walked and wrapped at construction, not on access.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.ssmincidents.model.UpdateResponsePlanRequest
  ) extends ReadOnly {
    /**
     * optionalFromNullable maps a null getter result to Absent. A non-null Java list becomes a
     * Scala List of Action views, in the same order.
     */
    override val actions: Optional[List[Action.ReadOnly]] = optionalFromNullable(
      impl.actions()
    ).map(value => value.asScala.map(item => Action.wrap(item)).toList)
    /**
     * Unlike the other fields, arn is read without going through optionalFromNullable.
     */
    override val arn: primitives.Arn = primitives.Arn(impl.arn())
    override val chatChannel: Optional[ChatChannel.ReadOnly] =
      optionalFromNullable(impl.chatChannel()).map(value => ChatChannel.wrap(value))
    override val clientToken: Optional[primitives.ClientToken] =
      optionalFromNullable(impl.clientToken()).map(value => primitives.ClientToken(value))
    override val displayName: Optional[primitives.ResponsePlanDisplayName] =
      optionalFromNullable(impl.displayName()).map(value => primitives.ResponsePlanDisplayName(value))
    override val engagements: Optional[List[primitives.SsmContactsArn]] =
      optionalFromNullable(impl.engagements()).map(value =>
        value.asScala.map(item => primitives.SsmContactsArn(item)).toList
      )
    override val incidentTemplateDedupeString
      : Optional[primitives.DedupeString] = optionalFromNullable(
      impl.incidentTemplateDedupeString()
    ).map(value => primitives.DedupeString(value))
    /**
     * The ascription value: Int unboxes the Java Integer from the getter before it is wrapped as
     * an Impact.
     */
    override val incidentTemplateImpact: Optional[primitives.Impact] =
      optionalFromNullable(impl.incidentTemplateImpact())
        .map(value => primitives.Impact(value: Int))
    override val incidentTemplateNotificationTargets
      : Optional[List[NotificationTargetItem.ReadOnly]] = optionalFromNullable(
      impl.incidentTemplateNotificationTargets()
    ).map(value =>
      value.asScala.map(item => NotificationTargetItem.wrap(item)).toList
    )
    override val incidentTemplateSummary: Optional[primitives.IncidentSummary] =
      optionalFromNullable(impl.incidentTemplateSummary()).map(value => primitives.IncidentSummary(value))
    /**
     * Each Java map entry is rewrapped as a TagKey/TagValue pair. toMap then produces an immutable
     * Scala Map with the same entries.
     */
    override val incidentTemplateTags
      : Optional[Map[primitives.TagKey, primitives.TagValue]] =
      optionalFromNullable(impl.incidentTemplateTags()).map(value =>
        value.asScala.map { case (key, value) => primitives.TagKey(key) -> primitives.TagValue(value) }.toMap
      )
    override val incidentTemplateTitle: Optional[primitives.IncidentTitle] =
      optionalFromNullable(impl.incidentTemplateTitle()).map(value => primitives.IncidentTitle(value))
    /**
     * Follows the same pattern as actions: null becomes Absent, and each element becomes an
     * Integration view.
     */
    override val integrations: Optional[List[Integration.ReadOnly]] =
      optionalFromNullable(impl.integrations()).map(value =>
        value.asScala.map(item => Integration.wrap(item)).toList
      )
  }
  /**
   * This is the only way to get a Wrapper, because the class is private. Callers see only the
   * ReadOnly interface.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ssmincidents.model.UpdateResponsePlanRequest
  ): UpdateResponsePlanRequest.ReadOnly = new Wrapper(impl)
}
