/*
 * Records who created an incident record and from where: a required creator ARN and source, plus
 * an optional invoking service principal and resource ARN. buildAwsValue sets the required fields
 * unconditionally and the optional ones only when Present; wrap reads the Java
 * IncidentRecordSource once into newtypes, and asEditable copies the four values back in field
 * order.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{IncidentRecordSource => IncidentRecordSourceJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Who or what created an incident record, and from which resource. */
final case class IncidentRecordSource(
  createdBy: primitives.Arn,
  invokedBy: Optional[primitives.ServicePrincipal] = Optional.Absent,
  resourceArn: Optional[primitives.Arn] = Optional.Absent,
  source: primitives.IncidentSource
) {
  /**
   * source has no default but follows two defaulted fields, so a caller leaving out invokedBy and
   * resourceArn must name it, as in IncidentRecordSource(createdBy = arn, source = src).
   */
  def buildAwsValue(): IncidentRecordSourceJava = {
    import IncidentRecordSource.zioAwsBuilderHelper.BuilderOps
    IncidentRecordSourceJava
      .builder()
      .createdBy(primitives.Arn.unwrap(createdBy))
      .optionallyWith(invokedBy.map(value => primitives.ServicePrincipal.unwrap(value)))(_.invokedBy)
      .optionallyWith(resourceArn.map(value => primitives.Arn.unwrap(value)))(_.resourceArn)
      .source(primitives.IncidentSource.unwrap(source))
      .build()
  }
}

object IncidentRecordSource {
  private lazy val zioAwsBuilderHelper: BuilderHelper[IncidentRecordSourceJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IncidentRecordSource = IncidentRecordSource(createdBy, invokedBy, resourceArn, source)
    def createdBy: primitives.Arn
    def invokedBy: Optional[primitives.ServicePrincipal]
    def resourceArn: Optional[primitives.Arn]
    def source: primitives.IncidentSource
  }

  private final class Wrapper(impl: IncidentRecordSourceJava) extends IncidentRecordSource.ReadOnly {
    /**
     * Required fields are wrapped directly from the getters, without the null-to-Absent step used
     * for the optional ones.
     */
    override val createdBy: primitives.Arn = primitives.Arn(impl.createdBy())
    override val invokedBy: Optional[primitives.ServicePrincipal] =
      optionalFromNullable(impl.invokedBy()).map(value => primitives.ServicePrincipal(value))
    override val resourceArn: Optional[primitives.Arn] =
      optionalFromNullable(impl.resourceArn()).map(value => primitives.Arn(value))
    override val source: primitives.IncidentSource = primitives.IncidentSource(impl.source())
  }

  def wrap(impl: IncidentRecordSourceJava): IncidentRecordSource.ReadOnly = new Wrapper(impl)
}
