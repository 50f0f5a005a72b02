/*
 * Converts an incident timeline event summary between a Scala case class and the AWS SDK Java
 * model. buildAwsValue unwraps each primitive newtype into the SDK builder, and wrap goes the
 * other way by exposing an SDK object through the ReadOnly trait. asEditable on that trait
 * rebuilds the case class, and asReadOnly chains buildAwsValue and wrap, so that round trip passes
 * through a freshly built SDK object. The getters lift fields into ZIO effects, and only the
 * optional references can fail.
 */
package zio.aws.ssmincidents.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

/** Details about a timeline event during an incident.
  */
final case class EventSummary(
  eventId: primitives.UUID,
  eventReferences: Optional[Iterable[EventReference]] = Optional.Absent,
  eventTime: primitives.Timestamp,
  eventType: primitives.TimelineEventType,
  eventUpdatedTime: primitives.Timestamp,
  incidentRecordArn: primitives.Arn
) {
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.EventSummary = {
    import EventSummary.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ssmincidents.model.EventSummary
      .builder()
      .eventId(primitives.UUID.unwrap(eventId))
      .optionallyWith(eventReferences.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.eventReferences
      )
      .eventTime(primitives.Timestamp.unwrap(eventTime))
      .eventType(primitives.TimelineEventType.unwrap(eventType))
      .eventUpdatedTime(primitives.Timestamp.unwrap(eventUpdatedTime))
      .incidentRecordArn(primitives.Arn.unwrap(incidentRecordArn))
      .build()
  }

  def asReadOnly: EventSummary.ReadOnly = EventSummary.wrap(buildAwsValue())
}
object EventSummary {
  /**
   * Lazy, so the helper is created on first use; its BuilderOps supplies the optionallyWith used
   * in buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.EventSummary] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: EventSummary =
      // Each wrapped reference is turned back into its editable form, and Absent stays Absent.
      EventSummary(eventId, eventReferences.map(_.map(_.asEditable)), eventTime, eventType, eventUpdatedTime, incidentRecordArn)

    def eventId: primitives.UUID

    def eventReferences: Optional[List[EventReference.ReadOnly]]

    def eventTime: primitives.Timestamp

    def eventType: primitives.TimelineEventType

    def eventUpdatedTime: primitives.Timestamp

    def incidentRecordArn: primitives.Arn

    def getEventId: ZIO[Any, Nothing, primitives.UUID] =
      ZIO.succeed(eventId)

    def getEventReferences: ZIO[Any, zio.aws.core.AwsError, List[EventReference.ReadOnly]] =
      // Fails with an AwsError naming "eventReferences" when the field is Absent; the other
      // getters use ZIO.succeed because their fields are not Optional.
      zio.aws.core.AwsError.unwrapOptionField("eventReferences", eventReferences)

    def getEventTime: ZIO[Any, Nothing, primitives.Timestamp] =
      ZIO.succeed(eventTime)

    def getEventType: ZIO[Any, Nothing, primitives.TimelineEventType] =
      ZIO.succeed(eventType)

    def getEventUpdatedTime: ZIO[Any, Nothing, primitives.Timestamp] =
      ZIO.succeed(eventUpdatedTime)

    def getIncidentRecordArn: ZIO[Any, Nothing, primitives.Arn] =
      ZIO.succeed(incidentRecordArn)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.ssmincidents.model.EventSummary)
      extends EventSummary.ReadOnly {
    /**
     * The fields are vals, so each SDK accessor is read and wrapped once, when the Wrapper is
     * constructed.
     */
    override val eventId: primitives.UUID = primitives.UUID(impl.eventId())

    override val eventReferences: Optional[List[EventReference.ReadOnly]] =
      // A null SDK list becomes Absent; otherwise its elements are wrapped in order into an
      // immutable List.
      zio.aws.core.internal.optionalFromNullable(impl.eventReferences())
        .map(value => value.asScala.map(item => EventReference.wrap(item)).toList)

    override val eventTime: primitives.Timestamp = primitives.Timestamp(impl.eventTime())

    override val eventType: primitives.TimelineEventType = primitives.TimelineEventType(impl.eventType())

    override val eventUpdatedTime: primitives.Timestamp = primitives.Timestamp(impl.eventUpdatedTime())

    override val incidentRecordArn: primitives.Arn = primitives.Arn(impl.incidentRecordArn())
  }
  def wrap(impl: software.amazon.awssdk.services.ssmincidents.model.EventSummary): EventSummary.ReadOnly =
    new EventSummary.Wrapper(impl)
}
