/*
 * Mirrors the SDK's replication Region status enum as a sealed Scala type whose case objects each
 * hold their Java constant in unwrap. wrap maps each of the five Java constants to the case object
 * of the same name, for example RegionStatusJava.CREATING to CREATING; a null argument matches no
 * case and throws a MatchError.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{RegionStatus => RegionStatusJava}

sealed abstract class RegionStatus(val unwrap: RegionStatusJava)

object RegionStatus {
  def wrap(value: RegionStatusJava): RegionStatus =
    value match {
      case RegionStatusJava.ACTIVE => ACTIVE
      case RegionStatusJava.CREATING => CREATING
      case RegionStatusJava.DELETING => DELETING
      case RegionStatusJava.FAILED => FAILED
      case RegionStatusJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object ACTIVE extends RegionStatus(RegionStatusJava.ACTIVE)
  case object CREATING extends RegionStatus(RegionStatusJava.CREATING)
  case object DELETING extends RegionStatus(RegionStatusJava.DELETING)
  case object FAILED extends RegionStatus(RegionStatusJava.FAILED)
  case object UNKNOWN_TO_SDK_VERSION extends RegionStatus(RegionStatusJava.UNKNOWN_TO_SDK_VERSION)
}
