/*
 * Converts an incident template between a Scala case class and the AWS SDK's IncidentTemplate, in
 * both directions. buildAwsValue passes each field into the SDK builder, and asReadOnly
 * round-trips through that SDK object. wrap puts a ReadOnly view over an SDK object, whose fields
 * are read once when the Wrapper is built. asEditable on that view rebuilds the case class. The
 * ReadOnly getters lift fields into ZIO and fail with AwsError when an optional field is absent.
 */
package zio.aws.ssmincidents.model

import zio.ZIO
import zio.aws.core.{ AwsError, BuilderHelper }
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

import scala.jdk.CollectionConverters._

/**
 * impact and title have no default, so callers must always supply them; the other fields default
 * to Absent.
 */
final case class IncidentTemplate(
  dedupeString: Optional[primitives.DedupeString] = Optional.Absent,
  impact: primitives.Impact,
  incidentTags: Optional[
    Map[primitives.TagKey, primitives.TagValue]
  ] = Optional.Absent,
  notificationTargets: Optional[
    Iterable[NotificationTargetItem]
  ] = Optional.Absent,
  summary: Optional[primitives.IncidentSummary] = Optional.Absent,
  title: primitives.IncidentTitle
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.ssmincidents.model.IncidentTemplate = {
    import IncidentTemplate.zioAwsBuilderHelper.BuilderOps
    // Optional fields go through optionallyWith with their builder setter, while the required
    // impact and title are set directly.
    IncidentTemplate.zioAwsBuilderHelper
      .BuilderOps(
        software.amazon.awssdk.services.ssmincidents.model.IncidentTemplate
          .builder()
      )
      .optionallyWith(dedupeString.map(value => primitives.DedupeString.unwrap(value)))(
        _.dedupeString
      )
      .impact(primitives.Impact.unwrap(impact))
      .optionallyWith(incidentTags.map(value =>
        value.map { case (key, value) =>
          // Both keys and values are unwrapped from their newtypes before the map is converted to
          // a Java map.
          primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
        }.asJava
      ))(_.incidentTags)
      .optionallyWith(notificationTargets.map(value =>
        value.map(item => item.buildAwsValue()).asJavaCollection
      ))(_.notificationTargets)
      .optionallyWith(summary.map(value => primitives.IncidentSummary.unwrap(value)))(
        _.summary
      )
      .title(primitives.IncidentTitle.unwrap(title))
      .build()
  }
  def asReadOnly: zio.aws.ssmincidents.model.IncidentTemplate.ReadOnly =
    // The view is built from a fresh SDK object, so it reflects the values as they went through
    // the builder.
    zio.aws.ssmincidents.model.IncidentTemplate.wrap(buildAwsValue())
}

object IncidentTemplate {
  /**
   * Lazy, so the helper is created on the first call to buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.IncidentTemplate] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: zio.aws.ssmincidents.model.IncidentTemplate =
      // Notification targets are turned back into editable items one by one; the other fields
      // already have their final types.
      IncidentTemplate(
        dedupeString,
        impact,
        incidentTags,
        notificationTargets.map(value => value.map(item => item.asEditable)),
        summary,
        title
      )
    def dedupeString: zio.prelude.data.Optional[primitives.DedupeString]
    def impact: primitives.Impact
    def incidentTags: zio.prelude.data.Optional[
      Map[primitives.TagKey, primitives.TagValue]
    ]
    def notificationTargets: zio.prelude.data.Optional[
      List[NotificationTargetItem.ReadOnly]
    ]
    def summary: zio.prelude.data.Optional[primitives.IncidentSummary]
    def title: primitives.IncidentTitle

    def getDedupeString: ZIO[Any, AwsError, primitives.DedupeString] =
      // Fails with an AwsError that names the field when it is Absent, and succeeds with the value
      // otherwise.
      AwsError.unwrapOptionField("dedupeString", dedupeString)
    def getImpact: ZIO[Any, Nothing, primitives.Impact] =
      // Required fields can't be absent, so this getter has Nothing as its error type.
      ZIO.succeed(impact)
    def getIncidentTags: ZIO[
      Any,
      AwsError,
      Map[primitives.TagKey, primitives.TagValue]
    ] = AwsError.unwrapOptionField("incidentTags", incidentTags)
    def getNotificationTargets: ZIO[
      Any,
      AwsError,
      List[NotificationTargetItem.ReadOnly]
    ] = AwsError.unwrapOptionField("notificationTargets", notificationTargets)
    def getSummary: ZIO[Any, AwsError, primitives.IncidentSummary] =
      AwsError.unwrapOptionField("summary", summary)
    def getTitle: ZIO[Any, Nothing, primitives.IncidentTitle] =
      ZIO.succeed(title)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.ssmincidents.model.IncidentTemplate
  ) extends zio.aws.ssmincidents.model.IncidentTemplate.ReadOnly {
    override val dedupeString
      : zio.prelude.data.Optional[primitives.DedupeString] =
      // optionalFromNullable turns a null from the SDK getter into Absent before the value is
      // wrapped.
      optionalFromNullable(impl.dedupeString()).map { value =>
        primitives.DedupeString(value)
      }
    override val impact: primitives.Impact =
      // Required fields are wrapped directly, with no null check.
      primitives.Impact(impl.impact())
    override val incidentTags: zio.prelude.data.Optional[
      Map[primitives.TagKey, primitives.TagValue]
    ] = optionalFromNullable(impl.incidentTags())
      .map(value =>
        value.asScala.map { case (key, value) =>
          primitives.TagKey(key) -> primitives.TagValue(value)
        }.toMap
      )
    override val notificationTargets: zio.prelude.data.Optional[
      List[NotificationTargetItem.ReadOnly]
    ] = optionalFromNullable(impl.notificationTargets()).map(value =>
      value.asScala.map(item => NotificationTargetItem.wrap(item)).toList
    )
    override val summary: zio.prelude.data.Optional[primitives.IncidentSummary] =
      optionalFromNullable(impl.summary()).map(value =>
        primitives.IncidentSummary(value)
      )
    override val title: primitives.IncidentTitle =
      primitives.IncidentTitle(impl.title())
  }

  def wrap(
    impl: software.amazon.awssdk.services.ssmincidents.model.IncidentTemplate
  ): zio.aws.ssmincidents.model.IncidentTemplate.ReadOnly =
    // Each call makes a new Wrapper, which reads every field of impl once.
    new Wrapper(impl)
}
