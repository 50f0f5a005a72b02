/*
 * Describes a PagerDuty integration by name, secret ID and nested incident settings, converting
 * between the Scala case class and the SDK's Java PagerDutyConfiguration. All three fields are
 * required, so no BuilderHelper is used: buildAwsValue sets each directly, nesting
 * PagerDutyIncidentConfiguration's own Java value, and the wrapper wraps that nested object with
 * its wrap.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{PagerDutyConfiguration => PagerDutyConfigurationJava}

/** A PagerDuty integration: its name, its secret and the incidents it opens there. */
final case class PagerDutyConfiguration(
  name: primitives.PagerDutyConfigurationName,
  pagerDutyIncidentConfiguration: PagerDutyIncidentConfiguration,
  secretId: primitives.SecretId
) {
  def buildAwsValue(): PagerDutyConfigurationJava =
    PagerDutyConfigurationJava
      .builder()
      .name(primitives.PagerDutyConfigurationName.unwrap(name))
      .pagerDutyIncidentConfiguration(pagerDutyIncidentConfiguration.buildAwsValue())
      .secretId(primitives.SecretId.unwrap(secretId))
      .build()
}

object PagerDutyConfiguration {
  trait ReadOnly {
    /**
     * Only the nested configuration needs asEditable; name and secretId are newtypes already in
     * the case class's types.
     */
    def asEditable: PagerDutyConfiguration =
      PagerDutyConfiguration(name, pagerDutyIncidentConfiguration.asEditable, secretId)
    def name: primitives.PagerDutyConfigurationName
    def pagerDutyIncidentConfiguration: PagerDutyIncidentConfiguration.ReadOnly
    def secretId: primitives.SecretId
  }

  private final class Wrapper(impl: PagerDutyConfigurationJava) extends PagerDutyConfiguration.ReadOnly {
    /**
     * Each val is filled once when wrap builds the Wrapper, without a null check on the required
     * getters.
     */
    override val name: primitives.PagerDutyConfigurationName = primitives.PagerDutyConfigurationName(impl.name())
    override val pagerDutyIncidentConfiguration: PagerDutyIncidentConfiguration.ReadOnly =
      PagerDutyIncidentConfiguration.wrap(impl.pagerDutyIncidentConfiguration())
    override val secretId: primitives.SecretId = primitives.SecretId(impl.secretId())
  }

  def wrap(impl: PagerDutyConfigurationJava): PagerDutyConfiguration.ReadOnly = new Wrapper(impl)
}
