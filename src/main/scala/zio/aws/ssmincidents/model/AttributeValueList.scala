/*
 * Holds the values a filter condition compares against, as optional integer and string lists, and
 * converts them to and from the SDK's Java AttributeValueList. buildAwsValue boxes Scala Ints into
 * Java Integers, while the wrapper unboxes them and turns each Java list into an immutable Scala
 * List.
 */
package zio.aws.ssmincidents.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.ssmincidents.model.{AttributeValueList => AttributeValueListJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The values that a filter's condition compares with: integers or strings. */
final case class AttributeValueList(
  integerValues: Optional[Iterable[Int]] = Optional.Absent,
  stringValues: Optional[Iterable[String]] = Optional.Absent
) {
  def buildAwsValue(): AttributeValueListJava = {
    import AttributeValueList.zioAwsBuilderHelper.BuilderOps
    AttributeValueListJava
      .builder()
      .optionallyWith(integerValues.map(value => value.map(item => item: Integer).asJavaCollection))(_.integerValues)
      .optionallyWith(stringValues.map(value => value.asJavaCollection))(_.stringValues)
      .build()
  }
}

object AttributeValueList {
  private lazy val zioAwsBuilderHelper: BuilderHelper[AttributeValueListJava] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The wrapper's Lists already fit the case class's Iterable fields, so no conversion is needed
     * here.
     */
    def asEditable: AttributeValueList = AttributeValueList(integerValues, stringValues)
    def integerValues: Optional[List[Int]]
    def stringValues: Optional[List[String]]
  }

  private final class Wrapper(impl: AttributeValueListJava) extends AttributeValueList.ReadOnly {
    override val integerValues: Optional[List[Int]] =
      // Unboxing goes through Predef's Integer2int, so a null element in the Java list would throw
      // a NullPointerException here, when the wrapper is built.
      optionalFromNullable(impl.integerValues()).map(value => value.asScala.map(item => item: Int).toList)
    override val stringValues: Optional[List[String]] =
      optionalFromNullable(impl.stringValues()).map(value => value.asScala.toList)
  }

  def wrap(impl: AttributeValueListJava): AttributeValueList.ReadOnly = new Wrapper(impl)
}
