/*
 * Holds the single required PagerDuty service ID and converts it to and from the SDK's Java
 * PagerDutyIncidentConfiguration. buildAwsValue unwraps the newtype straight into the builder
 * without a BuilderHelper, the wrapper rewraps the Java string once at construction, and
 * asEditable copies the value back into the case class.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{PagerDutyIncidentConfiguration => PagerDutyIncidentConfigurationJava}

/** The PagerDuty service that incidents are opened in. */
final case class PagerDutyIncidentConfiguration(serviceId: primitives.PagerDutyServiceId) {
  def buildAwsValue(): PagerDutyIncidentConfigurationJava =
    PagerDutyIncidentConfigurationJava.builder().serviceId(primitives.PagerDutyServiceId.unwrap(serviceId)).build()
}

object PagerDutyIncidentConfiguration {
  trait ReadOnly {
    def asEditable: PagerDutyIncidentConfiguration = PagerDutyIncidentConfiguration(serviceId)
    def serviceId: primitives.PagerDutyServiceId
  }

  private final class Wrapper(impl: PagerDutyIncidentConfigurationJava) extends PagerDutyIncidentConfiguration.ReadOnly {
    override val serviceId: primitives.PagerDutyServiceId = primitives.PagerDutyServiceId(impl.serviceId())
  }

  def wrap(impl: PagerDutyIncidentConfigurationJava): PagerDutyIncidentConfiguration.ReadOnly = new Wrapper(impl)
}
