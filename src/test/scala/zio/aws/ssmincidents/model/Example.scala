/*
 * Builds two request models and one SDK incident record, then runs a ZIO program that prints the
 * requests as SDK values and reads fields back through the record's effectful getters. The
 * requests go from Scala to the SDK with buildAwsValue, and the record goes from the SDK to Scala
 * with wrap.
 */
package zio.aws.ssmincidents.model

import java.time.Instant
import software.amazon.awssdk.services.ssmincidents.{model => sdk}
import zio.{Console, Unsafe}

/** A short tour of the model classes; `mvn -q -B test-compile exec:java` runs it. */
object Example {
  def main(args: Array[String]): Unit = {
    val plan = UpdateResponsePlanRequest(
      arn = primitives.Arn("arn:aws:ssm-incidents::111122223333:response-plan/web"),
      incidentTemplateTags = Map(primitives.TagKey("team") -> primitives.TagValue("web")),
      incidentTemplateNotificationTargets = List(NotificationTargetItem(primitives.Arn("arn:aws:sns:us-east-1:111122223333:pager")))
    )
    val events = ListTimelineEventsRequest(
      filters = List(Filter(Condition(after = primitives.Timestamp(Instant.parse("2026-12-01T00:00:00Z"))), primitives.FilterKey("eventTime"))),
      incidentRecordArn = primitives.Arn("arn:aws:ssm-incidents::111122223333:incident-record/web/1"),
      maxResults = primitives.MaxResults(20),
      sortOrder = SortOrder.DESCENDING
    )
    // wrap gives a read-only view of the SDK object; summary is never set on the builder, so that
    // field is Absent.
    val record = IncidentRecord.wrap(
      sdk.IncidentRecord
        .builder()
        .arn("arn:aws:ssm-incidents::111122223333:incident-record/web/1")
        .title("Checkout is slow")
        .status(sdk.IncidentRecordStatus.OPEN)
        .impact(2)
        .dedupeString("checkout")
        .creationTime(Instant.now())
        .lastModifiedTime(Instant.now())
        .lastModifiedBy("arn:aws:iam::111122223333:role/on-call")
        .incidentRecordSource(sdk.IncidentRecordSource.builder().createdBy("arn:aws:iam::111122223333:role/on-call").source("manual").build())
        .build()
    )
    val program = for {
      _       <- Console.printLine(plan.buildAwsValue())
      _       <- Console.printLine(events.buildAwsValue())
      title   <- record.getTitle
      status  <- record.getStatus
      impact  <- record.getImpact
      _       <- Console.printLine(s"title: $title, status: $status, impact: $impact")
      // getSummary fails because the summary is absent, and either turns that failure into a Left
      // value, which is printed instead of stopping the program.
      summary <- record.getSummary.either
      _       <- Console.printLine(s"summary: $summary")
    } yield ()
    // Any failure left unhandled, such as a getter on another absent field, is rethrown here as an
    // exception by getOrThrowFiberFailure.
    Unsafe.unsafe(implicit unsafe => zio.Runtime.default.unsafe.run(program).getOrThrowFiberFailure())
  }
}
