/*
 * Carries the optional ARN of the Systems Manager automation execution that an incident started,
 * converting it between the Scala newtype and the plain string the Java SDK object holds.
 * buildAwsValue unwraps the ARN into the builder only when Present, and wrap reads the Java getter
 * once, mapping null to Absent.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{AutomationExecution => AutomationExecutionJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The Systems Manager automation that an incident started. */
final case class AutomationExecution(ssmExecutionArn: Optional[primitives.Arn] = Optional.Absent) {
  def buildAwsValue(): AutomationExecutionJava = {
    import AutomationExecution.zioAwsBuilderHelper.BuilderOps
    AutomationExecutionJava
      .builder()
      .optionallyWith(ssmExecutionArn.map(value => primitives.Arn.unwrap(value)))(_.ssmExecutionArn)
      .build()
  }
}

object AutomationExecution {
  /**
   * Lazy, so it is created on first use by buildAwsValue; importing its BuilderOps is what makes
   * optionallyWith available on the Java builder.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[AutomationExecutionJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AutomationExecution = AutomationExecution(ssmExecutionArn)
    def ssmExecutionArn: Optional[primitives.Arn]
  }

  private final class Wrapper(impl: AutomationExecutionJava) extends AutomationExecution.ReadOnly {
    override val ssmExecutionArn: Optional[primitives.Arn] =
      optionalFromNullable(impl.ssmExecutionArn()).map(value => primitives.Arn(value))
  }

  def wrap(impl: AutomationExecutionJava): AutomationExecution.ReadOnly = new Wrapper(impl)
}
