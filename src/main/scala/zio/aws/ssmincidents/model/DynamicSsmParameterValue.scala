/*
 * Describes an automation parameter whose value comes from an incident variable, converting it
 * between the Scala case class and the SDK's Java DynamicSsmParameterValue. The optional
 * VariableType is translated with its own unwrap and wrap, and asEditable copies the field
 * straight back because VariableType is used unchanged in both the case class and the ReadOnly
 * view.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{DynamicSsmParameterValue => DynamicSsmParameterValueJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A parameter of an automation whose value is taken from the incident when it runs. */
final case class DynamicSsmParameterValue(variable: Optional[VariableType] = Optional.Absent) {
  def buildAwsValue(): DynamicSsmParameterValueJava = {
    import DynamicSsmParameterValue.zioAwsBuilderHelper.BuilderOps
    DynamicSsmParameterValueJava
      .builder()
      .optionallyWith(variable.map(value => value.unwrap))(_.variable)
      .build()
  }
}

object DynamicSsmParameterValue {
  private lazy val zioAwsBuilderHelper: BuilderHelper[DynamicSsmParameterValueJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DynamicSsmParameterValue = DynamicSsmParameterValue(variable)
    def variable: Optional[VariableType]
  }

  private final class Wrapper(impl: DynamicSsmParameterValueJava) extends DynamicSsmParameterValue.ReadOnly {
    override val variable: Optional[VariableType] =
      // A null from the Java getter becomes Absent before VariableType.wrap is called, so wrap
      // only sees non-null values.
      optionalFromNullable(impl.variable()).map(value => VariableType.wrap(value))
  }

  def wrap(impl: DynamicSsmParameterValueJava): DynamicSsmParameterValue.ReadOnly = new Wrapper(impl)
}
