package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{EmptyChatChannel => EmptyChatChannelJava}

/** Set on a ChatChannel to say that the incident has no chat channel. */
final case class EmptyChatChannel() {
  def buildAwsValue(): EmptyChatChannelJava = EmptyChatChannelJava.builder().build()
}

object EmptyChatChannel {
  trait ReadOnly {
    def asEditable: EmptyChatChannel = EmptyChatChannel()
  }

  private final class Wrapper(impl: EmptyChatChannelJava) extends EmptyChatChannel.ReadOnly

  def wrap(impl: EmptyChatChannelJava): EmptyChatChannel.ReadOnly = new Wrapper(impl)
}
