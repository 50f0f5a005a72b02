/*
 * Describes the Systems Manager automation an action runs: a required document name and role ARN
 * plus an optional version, static and dynamic parameter maps, and target account. buildAwsValue
 * converts each field into the SDK's Java SsmAutomation, turning Scala maps and collections into
 * Java ones. The wrapper reads them back into immutable Scala Maps and Lists, and asEditable
 * converts only the dynamic parameter values, whose ReadOnly views differ from the case class's
 * type.
 */
package zio.aws.ssmincidents.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.ssmincidents.model.{SsmAutomation => SsmAutomationJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The Systems Manager automation document that an action runs, with its parameters. */
final case class SsmAutomation(
  documentName: primitives.DocumentName,
  documentVersion: Optional[primitives.DocumentVersion] = Optional.Absent,
  dynamicParameters: Optional[Map[String, DynamicSsmParameterValue]] = Optional.Absent,
  parameters: Optional[Map[String, Iterable[String]]] = Optional.Absent,
  roleArn: primitives.Arn,
  targetAccount: Optional[SsmTargetAccount] = Optional.Absent
) {
  /**
   * documentName and roleArn are always set; the four optional fields go through optionallyWith
   * and are left unset when Absent.
   */
  def buildAwsValue(): SsmAutomationJava = {
    import SsmAutomation.zioAwsBuilderHelper.BuilderOps
    SsmAutomationJava
      .builder()
      .documentName(primitives.DocumentName.unwrap(documentName))
      .optionallyWith(documentVersion.map(value => primitives.DocumentVersion.unwrap(value)))(_.documentVersion)
      .optionallyWith(dynamicParameters.map(value => value.map { case (key, value) => key -> value.buildAwsValue() }.asJava))(
        _.dynamicParameters
      )
      .optionallyWith(parameters.map(value => value.map { case (key, value) => key -> value.asJavaCollection }.asJava))(
        _.parameters
      )
      .roleArn(primitives.Arn.unwrap(roleArn))
      .optionallyWith(targetAccount.map(value => value.unwrap))(_.targetAccount)
      .build()
  }
}

object SsmAutomation {
  private lazy val zioAwsBuilderHelper: BuilderHelper[SsmAutomationJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: SsmAutomation =
      SsmAutomation(
        documentName,
        documentVersion,
        dynamicParameters.map(value => value.map { case (key, value) => key -> value.asEditable }),
        parameters,
        roleArn,
        targetAccount
      )
    def documentName: primitives.DocumentName
    def documentVersion: Optional[primitives.DocumentVersion]
    def dynamicParameters: Optional[Map[String, DynamicSsmParameterValue.ReadOnly]]
    def parameters: Optional[Map[String, List[String]]]
    def roleArn: primitives.Arn
    def targetAccount: Optional[SsmTargetAccount]
  }

  private final class Wrapper(impl: SsmAutomationJava) extends SsmAutomation.ReadOnly {
    override val documentName: primitives.DocumentName = primitives.DocumentName(impl.documentName())
    override val documentVersion: Optional[primitives.DocumentVersion] =
      optionalFromNullable(impl.documentVersion()).map(value => primitives.DocumentVersion(value))
    override val dynamicParameters: Optional[Map[String, DynamicSsmParameterValue.ReadOnly]] =
      // The Java map is converted entry by entry into an immutable Scala Map, wrapping each value;
      // a null map from the getter becomes Absent.
      optionalFromNullable(impl.dynamicParameters()).map(value =>
        value.asScala.map { case (key, value) => key -> DynamicSsmParameterValue.wrap(value) }.toMap
      )
    override val parameters: Optional[Map[String, List[String]]] =
      // Both the outer map and each inner list are rebuilt as immutable Scala collections with
      // toMap and toList.
      optionalFromNullable(impl.parameters()).map(value =>
        value.asScala.map { case (key, value) => key -> value.asScala.toList }.toMap
      )
    override val roleArn: primitives.Arn = primitives.Arn(impl.roleArn())
    override val targetAccount: Optional[SsmTargetAccount] =
      optionalFromNullable(impl.targetAccount()).map(value => SsmTargetAccount.wrap(value))
  }

  def wrap(impl: SsmAutomationJava): SsmAutomation.ReadOnly = new Wrapper(impl)
}
