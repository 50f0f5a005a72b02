/*
 * Describes an incident's chat channel as a list of chatbot SNS topic ARNs or an EmptyChatChannel
 * marker, converting between the Scala case class and the SDK's Java ChatChannel. buildAwsValue
 * unwraps each ARN and nests the marker's own Java value; the wrapper does the reverse, and
 * asEditable converts only the nested marker because the ARN list already fits.
 */
package zio.aws.ssmincidents.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.ssmincidents.model.{ChatChannel => ChatChannelJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The chat channel of an incident: the SNS topics of its chatbot, or the empty channel. */
final case class ChatChannel(
  chatbotSns: Optional[Iterable[primitives.Arn]] = Optional.Absent,
  empty: Optional[EmptyChatChannel] = Optional.Absent
) {
  def buildAwsValue(): ChatChannelJava = {
    import ChatChannel.zioAwsBuilderHelper.BuilderOps
    ChatChannelJava
      .builder()
      .optionallyWith(chatbotSns.map(value => value.map(item => primitives.Arn.unwrap(item)).asJavaCollection))(
        _.chatbotSns
      )
      .optionallyWith(empty.map(value => value.buildAwsValue()))(_.empty)
      .build()
  }
}

object ChatChannel {
  private lazy val zioAwsBuilderHelper: BuilderHelper[ChatChannelJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ChatChannel = ChatChannel(chatbotSns, empty.map(value => value.asEditable))
    def chatbotSns: Optional[List[primitives.Arn]]
    def empty: Optional[EmptyChatChannel.ReadOnly]
  }

  private final class Wrapper(impl: ChatChannelJava) extends ChatChannel.ReadOnly {
    override val chatbotSns: Optional[List[primitives.Arn]] =
      // Each string is rewrapped as an Arn and collected into an immutable List.
      optionalFromNullable(impl.chatbotSns()).map(value => value.asScala.map(item => primitives.Arn(item)).toList)
    override val empty: Optional[EmptyChatChannel.ReadOnly] =
      optionalFromNullable(impl.empty()).map(value => EmptyChatChannel.wrap(value))
  }

  def wrap(impl: ChatChannelJava): ChatChannel.ReadOnly = new Wrapper(impl)
}
