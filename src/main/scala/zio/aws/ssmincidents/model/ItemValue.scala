/*
 * Converts an SSM Incidents item value between this Scala case class and the AWS SDK Java model.
 * buildAwsValue starts from the SDK builder, sets only the fields that are present, and converts
 * the nested PagerDuty detail with its own buildAwsValue. wrap exposes an SDK object through a
 * read-only view whose fields are converted when the view is built. asEditable turns that view
 * back into the case class, and asReadOnly round-trips through the SDK object.
 */
package zio.aws.ssmincidents.model

import zio._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal
import zio.prelude.data.Optional

final case class ItemValue(
  arn: Optional[primitives.Arn] = Optional.Absent,
  metricDefinition: Optional[primitives.MetricDefinition] = Optional.Absent,
  pagerDutyIncidentDetail: Optional[PagerDutyIncidentDetail] = Optional.Absent,
  url: Optional[primitives.Url] = Optional.Absent
) {
  /**
   * The nested BuilderOps calls run inside-out: arn is set first, then metricDefinition,
   * pagerDutyIncidentDetail and url, then build. An Absent field leaves its setter uncalled, and
   * the primitives are unwrapped to their underlying values.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.ItemValue =
    ItemValue
      .zioAwsBuilderHelper
      .BuilderOps(
        ItemValue
          .zioAwsBuilderHelper
          .BuilderOps(
            ItemValue
              .zioAwsBuilderHelper
              .BuilderOps(
                ItemValue
                  .zioAwsBuilderHelper
                  .BuilderOps(software.amazon.awssdk.services.ssmincidents.model.ItemValue.builder())
                  .optionallyWith(arn.map(value => primitives.Arn.unwrap(value)))(_.arn)
              )
              .optionallyWith(metricDefinition.map(value => primitives.MetricDefinition.unwrap(value)))(
                _.metricDefinition
              )
          )
          .optionallyWith(pagerDutyIncidentDetail.map(value => value.buildAwsValue()))(_.pagerDutyIncidentDetail)
      )
      .optionallyWith(url.map(value => primitives.Url.unwrap(value)))(_.url)
      .build()

  /**
   * The view is built from the SDK object, so it shows exactly what buildAwsValue produced.
   */
  def asReadOnly: ItemValue.ReadOnly = ItemValue.wrap(buildAwsValue())
}

object ItemValue {
  /**
   * Created lazily, on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.ItemValue] =
    BuilderHelper.apply

  /** Wraps [[software.amazon.awssdk.services.ssmincidents.model.ItemValue]] */
  trait ReadOnly {
    def asEditable: ItemValue =
      ItemValue(arn, metricDefinition, pagerDutyIncidentDetail.map(value => value.asEditable), url)
    def arn: Optional[primitives.Arn]
    def metricDefinition: Optional[primitives.MetricDefinition]
    def pagerDutyIncidentDetail: Optional[PagerDutyIncidentDetail.ReadOnly]
    def url: Optional[primitives.Url]
    /**
     * Each getter turns the Optional into an effect that fails with an AwsError naming the field
     * when the value is Absent.
     */
    def getArn: ZIO[Any, AwsError, primitives.Arn] = AwsError.unwrapOptionField("arn", arn)
    def getMetricDefinition: ZIO[Any, AwsError, primitives.MetricDefinition] =
      AwsError.unwrapOptionField("metricDefinition", metricDefinition)

    def getPagerDutyIncidentDetail: ZIO[Any, AwsError, PagerDutyIncidentDetail.ReadOnly] =
      AwsError.unwrapOptionField("pagerDutyIncidentDetail", pagerDutyIncidentDetail)
    def getUrl: ZIO[Any, AwsError, primitives.Url] = AwsError.unwrapOptionField("url", url)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.ssmincidents.model.ItemValue) extends ItemValue.ReadOnly {
    /**
     * These are vals, so each SDK getter is read once, when the wrapper is made, and a null result
     * becomes Absent.
     */
    override val arn: Optional[primitives.Arn]                                                = internal.optionalFromNullable(impl.arn()).map(value => primitives.Arn(value))

    override val metricDefinition: Optional[primitives.MetricDefinition] =
      internal.optionalFromNullable(impl.metricDefinition()).map(value => primitives.MetricDefinition(value))

    /**
     * The nested detail is exposed as its own read-only wrapper.
     */
    override val pagerDutyIncidentDetail: Optional[PagerDutyIncidentDetail.ReadOnly] =
      internal
        .optionalFromNullable(impl.pagerDutyIncidentDetail())
        .map(value => PagerDutyIncidentDetail.wrap(value))

    override val url: Optional[primitives.Url] = internal.optionalFromNullable(impl.url()).map(value => primitives.Url(value))
  }

  /**
   * The wrapper keeps a reference to impl rather than copying its fields into a new case class.
   */
  def wrap(impl: software.amazon.awssdk.services.ssmincidents.model.ItemValue): ItemValue.ReadOnly =
    new Wrapper(impl)
}
