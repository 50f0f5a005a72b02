/*
 * Converts an SSM Incidents region status record between an editable Scala case class and the AWS
 * SDK Java model. buildAwsValue turns the case class into an SDK object, wrap puts an SDK object
 * behind the ReadOnly view, and asReadOnly and asEditable pass through both to get from one form
 * to the other. Optional fields map to SDK nulls: absent values are left unset when building, and
 * nulls become Absent when wrapping.
 */
package zio.aws.ssmincidents.model

import zio.{IO, ZIO}
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class RegionInfo(
  sseKmsKeyId: Optional[primitives.SseKmsKey] = Optional.Absent,
  status: RegionStatus,
  statusMessage: Optional[String] = Optional.Absent,
  statusUpdateDateTime: primitives.Timestamp
) {
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.RegionInfo = {
    import RegionInfo.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ssmincidents.model.RegionInfo
      .builder()
      .optionallyWith(sseKmsKeyId.map(value => primitives.SseKmsKey.unwrap(value)))(_.sseKmsKeyId)
      .status(status.unwrap)
      .optionallyWith(statusMessage)(_.statusMessage)
      .statusUpdateDateTime(primitives.Timestamp.unwrap(statusUpdateDateTime))
      .build()
  }

  /**
   * Goes through a full SDK build and wrap, so each call creates a new SDK object.
   */
  def asReadOnly: RegionInfo.ReadOnly = RegionInfo.wrap(buildAwsValue())
}
object RegionInfo {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.RegionInfo] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: RegionInfo =
      RegionInfo(
        sseKmsKeyId,
        status,
        statusMessage,
        statusUpdateDateTime
      )
    def sseKmsKeyId: Optional[primitives.SseKmsKey]
    def status: RegionStatus
    def statusMessage: Optional[String]
    def statusUpdateDateTime: primitives.Timestamp

    /**
     * Fails with an AwsError naming the field when the key is absent; the status and timestamp
     * getters cannot fail because those fields are required.
     */
    def getSseKmsKeyId: IO[AwsError, primitives.SseKmsKey] =
      AwsError.unwrapOptionField("sseKmsKeyId", sseKmsKeyId)
    def getStatus: IO[Nothing, RegionStatus]                                    = ZIO.succeed(status)
    def getStatusMessage: IO[AwsError, String]                                  =
      AwsError.unwrapOptionField("statusMessage", statusMessage)
    def getStatusUpdateDateTime: IO[Nothing, primitives.Timestamp]              =
      ZIO.succeed(statusUpdateDateTime)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ssmincidents.model.RegionInfo
  ) extends RegionInfo.ReadOnly {
    /**
     * These vals are computed once when the wrapper is built, turning null SDK values into Absent.
     */
    override val sseKmsKeyId: Optional[primitives.SseKmsKey] =
      zio.aws.core.internal.optionalFromNullable(impl.sseKmsKeyId()).map(value => primitives.SseKmsKey(value))
    override val status: RegionStatus                        = RegionStatus.wrap(impl.status())
    override val statusMessage: Optional[String]             =
      zio.aws.core.internal.optionalFromNullable(impl.statusMessage())
    override val statusUpdateDateTime: primitives.Timestamp  =
      primitives.Timestamp(impl.statusUpdateDateTime())
  }

  def wrap(impl: software.amazon.awssdk.services.ssmincidents.model.RegionInfo): RegionInfo.ReadOnly =
    new Wrapper(impl)
}
