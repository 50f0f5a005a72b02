/*
 * Converts an optional PagerDuty configuration between this Scala case class and the SDK's Java
 * Integration object. buildAwsValue goes to Java; wrap gives a read-only view of Java data whose
 * asEditable copies it back.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{Integration => IntegrationJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Another service that a response plan hands incidents to. */
final case class Integration(pagerDutyConfiguration: Optional[PagerDutyConfiguration] = Optional.Absent) {
  def buildAwsValue(): IntegrationJava = {
    import Integration.zioAwsBuilderHelper.BuilderOps
    // An Absent configuration skips the setter, leaving the Java field unset.
    IntegrationJava
      .builder()
      .optionallyWith(pagerDutyConfiguration.map(value => value.buildAwsValue()))(_.pagerDutyConfiguration)
      .build()
  }
}

object Integration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[IntegrationJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Integration = Integration(pagerDutyConfiguration.map(value => value.asEditable))
    def pagerDutyConfiguration: Optional[PagerDutyConfiguration.ReadOnly]
  }

  private final class Wrapper(impl: IntegrationJava) extends Integration.ReadOnly {
    override val pagerDutyConfiguration: Optional[PagerDutyConfiguration.ReadOnly] =
      // A null from the SDK becomes Absent; otherwise the nested Java object gets its own
      // read-only wrapper.
      optionalFromNullable(impl.pagerDutyConfiguration()).map(value => PagerDutyConfiguration.wrap(value))
  }

  def wrap(impl: IntegrationJava): Integration.ReadOnly = new Wrapper(impl)
}
