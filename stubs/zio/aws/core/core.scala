// Stand-in for package zio.aws.core, the maker's helper package, which is not fetched here.
// Written from the calls that the model classes make, and holding only those members.
package zio.aws.core

import software.amazon.awssdk.core.util.{SdkAutoConstructList, SdkAutoConstructMap}
import zio.{IO, ZIO}
import zio.prelude.data.Optional

/** The error of a getter whose optional field is absent. */
final case class AwsError(message: String) extends Exception(message)

object AwsError {
  def unwrapOptionField[T](name: String, value: Optional[T]): IO[AwsError, T] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(s"Field $name is absent"))
    }
}

final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /** Calls the setter only when the value is present, so an Absent field stays unset. */
    def optionallyWith[V](value: Optional[V])(setter: B => V => B): B =
      value match {
        case Optional.Present(present) => setter(builder)(present)
        case Optional.Absent           => builder
      }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}

object internal {
  /** null gives Absent, and so does the empty list or map that the SDK hands out for an unset field. */
  def optionalFromNullable[T](value: T): Optional[T] =
    value match {
      case null | _: SdkAutoConstructList[_] | _: SdkAutoConstructMap[_, _] => Optional.Absent
      case _                                                              => Optional.Present(value)
    }
}
