/*
 * Converts incident records between the ZIO-side case class and the AWS SDK model object, in both
 * directions. buildAwsValue feeds each field into the SDK builder, unwrapping primitive wrappers
 * and turning nested items into their SDK forms. wrap goes the other way through Wrapper, which
 * reads the SDK object into a ReadOnly view. asEditable turns that view back into the case class,
 * and asReadOnly chains buildAwsValue and wrap, so a record makes one full round trip through the
 * SDK form.
 */
package zio.aws.ssmincidents.model

import zio.prelude.data.Optional
import scala.jdk.CollectionConverters._

/** Details describing an incident record.
  */
final case class IncidentRecord(
  arn: primitives.Arn,
  automationExecutions: Optional[Iterable[AutomationExecution]] = Optional.Absent,
  chatChannel: Optional[ChatChannel] = Optional.Absent,
  creationTime: primitives.Timestamp,
  dedupeString: primitives.DedupeString,
  impact: primitives.Impact,
  incidentRecordSource: IncidentRecordSource,
  lastModifiedBy: primitives.Arn,
  lastModifiedTime: primitives.Timestamp,
  notificationTargets: Optional[Iterable[NotificationTargetItem]] = Optional.Absent,
  resolvedTime: Optional[primitives.Timestamp] = Optional.Absent,
  status: IncidentRecordStatus,
  summary: Optional[primitives.IncidentSummary] = Optional.Absent,
  title: primitives.IncidentTitle
) {

  /**
   * Required fields go straight to their builder setters. Each Optional field is passed to
   * optionallyWith together with the setter it targets, so an Absent value is never passed to a
   * setter as an argument.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.IncidentRecord = {
    import IncidentRecord.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ssmincidents.model.IncidentRecord
      .builder()
      .arn(primitives.Arn.unwrap(arn))
      .optionallyWith(automationExecutions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.automationExecutions
      )
      .optionallyWith(chatChannel.map(value => value.buildAwsValue()))(_.chatChannel)
      .creationTime(primitives.Timestamp.unwrap(creationTime))
      .dedupeString(primitives.DedupeString.unwrap(dedupeString))
      .impact(primitives.Impact.unwrap(impact))
      .incidentRecordSource(incidentRecordSource.buildAwsValue())
      .lastModifiedBy(primitives.Arn.unwrap(lastModifiedBy))
      .lastModifiedTime(primitives.Timestamp.unwrap(lastModifiedTime))
      .optionallyWith(
        notificationTargets.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.notificationTargets)
      .optionallyWith(resolvedTime.map(value => primitives.Timestamp.unwrap(value)))(_.resolvedTime)
      .status(status.unwrap)
      .optionallyWith(summary.map(value => primitives.IncidentSummary.unwrap(value)))(_.summary)
      .title(primitives.IncidentTitle.unwrap(title))
      .build()
  }

  /**
   * The ReadOnly view is built from a freshly made SDK object rather than from this instance.
   * Collections therefore come back as Lists of ReadOnly items.
   */
  def asReadOnly: IncidentRecord.ReadOnly =
    IncidentRecord.wrap(buildAwsValue())
}
object IncidentRecord {
  /**
   * Lazy, so the helper for this SDK type is created on first use and then shared by every
   * buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: zio.aws.core.BuilderHelper[
    software.amazon.awssdk.services.ssmincidents.model.IncidentRecord
  ] = zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested ReadOnly values are turned back into editable ones, one element at a time in the
     * lists. The Lists returned by the view fit the case class's Iterable fields, and plain fields
     * are copied as they are.
     */
    def asEditable: IncidentRecord =
      IncidentRecord(
        arn = arn,
        automationExecutions = automationExecutions.map(_.map(_.asEditable)),
        chatChannel = chatChannel.map(_.asEditable),
        creationTime = creationTime,
        dedupeString = dedupeString,
        impact = impact,
        incidentRecordSource = incidentRecordSource.asEditable,
        lastModifiedBy = lastModifiedBy,
        lastModifiedTime = lastModifiedTime,
        notificationTargets = notificationTargets.map(_.map(_.asEditable)),
        resolvedTime = resolvedTime,
        status = status,
        summary = summary,
        title = title
      )

    def arn: primitives.Arn
    def automationExecutions: Optional[List[AutomationExecution.ReadOnly]]
    def chatChannel: Optional[ChatChannel.ReadOnly]
    def creationTime: primitives.Timestamp
    def dedupeString: primitives.DedupeString
    def impact: primitives.Impact
    def incidentRecordSource: IncidentRecordSource.ReadOnly
    def lastModifiedBy: primitives.Arn
    def lastModifiedTime: primitives.Timestamp
    def notificationTargets: Optional[List[NotificationTargetItem.ReadOnly]]
    def resolvedTime: Optional[primitives.Timestamp]
    def status: IncidentRecordStatus
    def summary: Optional[primitives.IncidentSummary]
    def title: primitives.IncidentTitle

    /**
     * Getters for required fields cannot fail, so they only lift the stored value into a ZIO that
     * succeeds.
     */
    def getArn: zio.ZIO[Any, Nothing, primitives.Arn] =
      zio.ZIO.succeed(arn)

    /**
     * Getters for Optional fields fail with an AwsError that carries the field name when the value
     * is Absent, and succeed with the value when it is Present.
     */
    def getAutomationExecutions
      : zio.ZIO[Any, zio.aws.core.AwsError, List[AutomationExecution.ReadOnly]] =
      zio.aws.core.AwsError.unwrapOptionField("automationExecutions", automationExecutions)

    def getChatChannel: zio.ZIO[Any, zio.aws.core.AwsError, ChatChannel.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("chatChannel", chatChannel)

    def getCreationTime: zio.ZIO[Any, Nothing, primitives.Timestamp] =
      zio.ZIO.succeed(creationTime)

    def getDedupeString: zio.ZIO[Any, Nothing, primitives.DedupeString] =
      zio.ZIO.succeed(dedupeString)

    def getImpact: zio.ZIO[Any, Nothing, primitives.Impact] =
      zio.ZIO.succeed(impact)

    def getIncidentRecordSource: zio.ZIO[Any, Nothing, IncidentRecordSource.ReadOnly] =
      zio.ZIO.succeed(incidentRecordSource)

    def getLastModifiedBy: zio.ZIO[Any, Nothing, primitives.Arn] =
      zio.ZIO.succeed(lastModifiedBy)

    def getLastModifiedTime: zio.ZIO[Any, Nothing, primitives.Timestamp] =
      zio.ZIO.succeed(lastModifiedTime)

    def getNotificationTargets
      : zio.ZIO[Any, zio.aws.core.AwsError, List[NotificationTargetItem.ReadOnly]] =
      zio.aws.core.AwsError.unwrapOptionField("notificationTargets", notificationTargets)

    def getResolvedTime: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Timestamp] =
      zio.aws.core.AwsError.unwrapOptionField("resolvedTime", resolvedTime)

    def getStatus: zio.ZIO[Any, Nothing, IncidentRecordStatus] =
      zio.ZIO.succeed(status)

    def getSummary: zio.ZIO[Any, zio.aws.core.AwsError, primitives.IncidentSummary] =
      zio.aws.core.AwsError.unwrapOptionField("summary", summary)

    def getTitle: zio.ZIO[Any, Nothing, primitives.IncidentTitle] =
      zio.ZIO.succeed(title)
  }

  /**
   * Every field is a val, so each SDK accessor is read and converted once, when the Wrapper is
   * constructed, and not on each access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ssmincidents.model.IncidentRecord
  ) extends IncidentRecord.ReadOnly {
    override val arn: primitives.Arn = primitives.Arn(impl.arn())
    override val automationExecutions: Optional[List[AutomationExecution.ReadOnly]] =
      // optionalFromNullable turns the SDK's nullable accessor result into an Optional. When it is
      // present, each element is wrapped and the Java list is copied into a Scala List.
      zio.aws.core.internal
        .optionalFromNullable(impl.automationExecutions())
        .map(value => value.asScala.map(item => AutomationExecution.wrap(item)).toList)
    override val chatChannel: Optional[ChatChannel.ReadOnly] =
      zio.aws.core.internal
        .optionalFromNullable(impl.chatChannel())
        .map(value => ChatChannel.wrap(value))
    override val creationTime: primitives.Timestamp = primitives.Timestamp(impl.creationTime())
    override val dedupeString: primitives.DedupeString = primitives.DedupeString(impl.dedupeString())
    /**
     * The type ascription forces the SDK's boxed Integer to be converted to the Int that Impact is
     * built from.
     */
    override val impact: primitives.Impact = primitives.Impact(impl.impact(): Int)
    override val incidentRecordSource: IncidentRecordSource.ReadOnly =
      IncidentRecordSource.wrap(impl.incidentRecordSource())
    override val lastModifiedBy: primitives.Arn = primitives.Arn(impl.lastModifiedBy())
    override val lastModifiedTime: primitives.Timestamp = primitives.Timestamp(impl.lastModifiedTime())
    override val notificationTargets: Optional[List[NotificationTargetItem.ReadOnly]] =
      zio.aws.core.internal
        .optionalFromNullable(impl.notificationTargets())
        .map(value => value.asScala.map(item => NotificationTargetItem.wrap(item)).toList)
    override val resolvedTime: Optional[primitives.Timestamp] =
      zio.aws.core.internal.optionalFromNullable(impl.resolvedTime()).map(value => primitives.Timestamp(value))
    /**
     * The SDK status value is mapped through IncidentRecordStatus.wrap and kept as the Scala enum.
     */
    override val status: IncidentRecordStatus = IncidentRecordStatus.wrap(impl.status())
    override val summary: Optional[primitives.IncidentSummary] =
      zio.aws.core.internal.optionalFromNullable(impl.summary()).map(value => primitives.IncidentSummary(value))
    override val title: primitives.IncidentTitle = primitives.IncidentTitle(impl.title())
  }

  /**
   * The only way to get a Wrapper, since the class is private; asReadOnly also goes through here.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ssmincidents.model.IncidentRecord
  ): IncidentRecord.ReadOnly = new Wrapper(impl)
}
