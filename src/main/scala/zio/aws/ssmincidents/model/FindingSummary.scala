/*
 * Converts a finding summary, made of an id and a last-modified timestamp, between this immutable
 * case class and the SDK's Java model. buildAwsValue unwraps both fields into the Java builder.
 * wrap exposes a Java value through the ReadOnly view, and asEditable copies that view back into
 * the case class.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{
  FindingSummary => FindingSummaryJava
}
import zio.ZIO
import zio.aws.core.BuilderHelper

final case class FindingSummary(id: primitives.FindingId, lastModifiedTime: primitives.Timestamp) {
  def buildAwsValue(): FindingSummaryJava = FindingSummaryJava
    .builder()
    .id(primitives.FindingId.unwrap(id))
    .lastModifiedTime(primitives.Timestamp.unwrap(lastModifiedTime))
    .build()

  /**
   * Goes through buildAwsValue and then wrap, so the view reads its fields back from a newly built
   * SDK object.
   */
  def asReadOnly: FindingSummary.ReadOnly = FindingSummary.wrap(buildAwsValue())
}

object FindingSummary {
  private lazy val zioAwsBuilderHelper: BuilderHelper[FindingSummaryJava] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: FindingSummary = FindingSummary(id = id, lastModifiedTime = lastModifiedTime)
    def id: primitives.FindingId
    def lastModifiedTime: primitives.Timestamp
    def getId: ZIO[Any, Nothing, primitives.FindingId] = ZIO.succeed(id)
    def getLastModifiedTime: ZIO[Any, Nothing, primitives.Timestamp] = ZIO.succeed(lastModifiedTime)
  }
  private final class Wrapper(impl: FindingSummaryJava) extends zio.aws.ssmincidents.model.FindingSummary.ReadOnly {
    override val id: primitives.FindingId = primitives.FindingId(impl.id())
    override val lastModifiedTime: primitives.Timestamp = primitives.Timestamp(impl.lastModifiedTime())
  }
  def wrap(impl: FindingSummaryJava): zio.aws.ssmincidents.model.FindingSummary.ReadOnly = new Wrapper(
    impl
  )
}
