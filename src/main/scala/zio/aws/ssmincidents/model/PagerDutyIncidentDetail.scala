/*
 * Refers to one PagerDuty incident by its required ID, with an optional auto-resolve flag and
 * secret ID, converting between the Scala case class and the SDK's Java PagerDutyIncidentDetail.
 * buildAwsValue boxes the Boolean and unwraps the newtypes, while the wrapper unboxes and rewraps
 * them, mapping null getters to Absent.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{PagerDutyIncidentDetail => PagerDutyIncidentDetailJava}
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A PagerDuty incident that an item refers to. */
final case class PagerDutyIncidentDetail(
  autoResolve: Optional[Boolean] = Optional.Absent,
  id: primitives.PagerDutyIncidentId,
  secretId: Optional[primitives.SecretId] = Optional.Absent
) {
  /**
   * id sits between two defaulted fields, so a caller leaving both out passes it by name, as in
   * PagerDutyIncidentDetail(id = someId).
   */
  def buildAwsValue(): PagerDutyIncidentDetailJava = {
    import PagerDutyIncidentDetail.zioAwsBuilderHelper.BuilderOps
    PagerDutyIncidentDetailJava
      .builder()
      .optionallyWith(autoResolve.map(value => value: java.lang.Boolean))(_.autoResolve)
      .id(primitives.PagerDutyIncidentId.unwrap(id))
      .optionallyWith(secretId.map(value => primitives.SecretId.unwrap(value)))(_.secretId)
      .build()
  }
}

object PagerDutyIncidentDetail {
  private lazy val zioAwsBuilderHelper: BuilderHelper[PagerDutyIncidentDetailJava] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: PagerDutyIncidentDetail = PagerDutyIncidentDetail(autoResolve, id, secretId)
    def autoResolve: Optional[Boolean]
    def id: primitives.PagerDutyIncidentId
    def secretId: Optional[primitives.SecretId]
  }

  private final class Wrapper(impl: PagerDutyIncidentDetailJava) extends PagerDutyIncidentDetail.ReadOnly {
    /**
     * A null java.lang.Boolean becomes Absent first, so the unboxing conversion only runs on
     * non-null values.
     */
    override val autoResolve: Optional[Boolean] = optionalFromNullable(impl.autoResolve()).map(value => value: Boolean)
    override val id: primitives.PagerDutyIncidentId = primitives.PagerDutyIncidentId(impl.id())
    override val secretId: Optional[primitives.SecretId] =
      optionalFromNullable(impl.secretId()).map(value => primitives.SecretId(value))
  }

  def wrap(impl: PagerDutyIncidentDetailJava): PagerDutyIncidentDetail.ReadOnly = new Wrapper(impl)
}
