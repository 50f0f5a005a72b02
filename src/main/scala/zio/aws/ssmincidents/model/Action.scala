/*
 * Converts a response-plan action between the immutable Scala case class and the SDK's Java
 * Action. buildAwsValue builds the Java object, wrap exposes a Java object through the ReadOnly
 * view, and asEditable turns that view back into the case class. The single optional field nests
 * SsmAutomation, which is converted with its own buildAwsValue, wrap and asEditable.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{Action => ActionJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** What a response plan does when an incident starts. */
final case class Action(ssmAutomation: Optional[SsmAutomation] = Optional.Absent) {
  def buildAwsValue(): ActionJava = {
    import Action.zioAwsBuilderHelper.BuilderOps
    ActionJava
      .builder()
      .optionallyWith(ssmAutomation.map(value => value.buildAwsValue()))(_.ssmAutomation)
      .build()
  }
}

object Action {
  /**
   * Lazy, so the helper is made on the first buildAwsValue call; importing its BuilderOps there is
   * what puts optionallyWith on the Java builder.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[ActionJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Action = Action(ssmAutomation.map(value => value.asEditable))
    def ssmAutomation: Optional[SsmAutomation.ReadOnly]
  }

  private final class Wrapper(impl: ActionJava) extends Action.ReadOnly {
    override val ssmAutomation: Optional[SsmAutomation.ReadOnly] =
      optionalFromNullable(impl.ssmAutomation()).map(value => SsmAutomation.wrap(value))
  }

  def wrap(impl: ActionJava): Action.ReadOnly = new Wrapper(impl)
}
