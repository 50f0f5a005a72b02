/*
 * Mirrors the SDK's SsmTargetAccount enum as a sealed Scala type: wrap turns an SDK constant into
 * the matching case object, and each case object's unwrap holds that constant for the way back.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{SsmTargetAccount => SsmTargetAccountJava}

sealed abstract class SsmTargetAccount(val unwrap: SsmTargetAccountJava)

object SsmTargetAccount {
  def wrap(value: SsmTargetAccountJava): SsmTargetAccount =
    // Any value outside the three listed constants, null included, throws a MatchError.
    value match {
      case SsmTargetAccountJava.RESPONSE_PLAN_OWNER_ACCOUNT => RESPONSE_PLAN_OWNER_ACCOUNT
      case SsmTargetAccountJava.IMPACTED_ACCOUNT => IMPACTED_ACCOUNT
      case SsmTargetAccountJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object RESPONSE_PLAN_OWNER_ACCOUNT extends SsmTargetAccount(SsmTargetAccountJava.RESPONSE_PLAN_OWNER_ACCOUNT)
  case object IMPACTED_ACCOUNT extends SsmTargetAccount(SsmTargetAccountJava.IMPACTED_ACCOUNT)
  case object UNKNOWN_TO_SDK_VERSION extends SsmTargetAccount(SsmTargetAccountJava.UNKNOWN_TO_SDK_VERSION)
}
