/*
 * Holds the ARN of an incident record for a get request and converts it to and from the SDK's Java
 * request. buildAwsValue unwraps the ARN into the Java builder, and wrap reads it back into a
 * ReadOnly view whose asEditable rebuilds the case class.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{
  GetIncidentRecordRequest => GetIncidentRecordRequestJava
}
import zio.ZIO
import zio.aws.core.BuilderHelper

final case class GetIncidentRecordRequest(arn: primitives.Arn) {
  def buildAwsValue(): GetIncidentRecordRequestJava = GetIncidentRecordRequestJava
    .builder()
    .arn(primitives.Arn.unwrap(arn))
    .build()
  def asReadOnly: GetIncidentRecordRequest.ReadOnly =
    GetIncidentRecordRequest.wrap(buildAwsValue())
}

object GetIncidentRecordRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[GetIncidentRecordRequestJava] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: GetIncidentRecordRequest = GetIncidentRecordRequest(arn = arn)
    def arn: primitives.Arn
    def getArn: ZIO[Any, Nothing, primitives.Arn] = ZIO.succeed(arn)
  }
  private final class Wrapper(impl: GetIncidentRecordRequestJava)
      extends zio.aws.ssmincidents.model.GetIncidentRecordRequest.ReadOnly {
    /**
     * Read once when the wrapper is built, so later calls to arn or getArn never touch the Java
     * object again.
     */
    override val arn: primitives.Arn = primitives.Arn(impl.arn())
  }
  def wrap(
      impl: GetIncidentRecordRequestJava
  ): zio.aws.ssmincidents.model.GetIncidentRecordRequest.ReadOnly = new Wrapper(impl)
}
