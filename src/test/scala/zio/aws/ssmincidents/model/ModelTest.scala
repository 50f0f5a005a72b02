/*
 * Round-trips model classes between their Scala form and the SDK builders. Each test builds the
 * SDK value with buildAwsValue, checks a few SDK getters, then wraps the value back and expects
 * asEditable to equal the original. The later tests pin down how Absent, empty and unknown values
 * cross that boundary, using run to turn getter effects into plain Either results.
 */
package zio.aws.ssmincidents.model

import java.time.Instant
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.ssmincidents.{model => sdk}
import zio.{Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class ModelTest {
  private val arn = primitives.Arn("arn:aws:ssm-incidents::111122223333:incident-record/plan/1")
  private val time = primitives.Timestamp(Instant.parse("2026-12-01T10:00:00Z"))
  private val later = primitives.Timestamp(Instant.parse("2026-12-01T11:30:00Z"))
  private val topic = NotificationTargetItem(primitives.Arn("arn:aws:sns:us-east-1:111122223333:topic"))
  /**
   * Sets optional members such as summary, resolvedTime and the lists alongside the required ones,
   * so the round trip goes through list, nested-object and enum conversions.
   */
  private val record = IncidentRecord(
    arn = arn,
    automationExecutions = List(AutomationExecution(primitives.Arn("arn:aws:ssm:us-east-1:111122223333:automation-execution/1"))),
    chatChannel = ChatChannel(chatbotSns = List(primitives.Arn("arn:aws:sns:us-east-1:111122223333:chat"))),
    creationTime = time,
    dedupeString = primitives.DedupeString("dedupe"),
    impact = primitives.Impact(2),
    incidentRecordSource = IncidentRecordSource(arn, source = primitives.IncidentSource("aws.cloudwatch")),
    lastModifiedBy = arn,
    lastModifiedTime = later,
    notificationTargets = List(topic),
    resolvedTime = later,
    status = IncidentRecordStatus.RESOLVED,
    summary = primitives.IncidentSummary("Latency is high"),
    title = primitives.IncidentTitle("Latency")
  )
  /**
   * The same record with five optional members set to Absent; the absent-field tests use it to see
   * what an unset field becomes on each side.
   */
  private val bare = record.copy(
    automationExecutions = Optional.Absent,
    chatChannel = Optional.Absent,
    notificationTargets = Optional.Absent,
    resolvedTime = Optional.Absent,
    summary = Optional.Absent
  )

  /**
   * Folding the typed failure into the result with either makes a failing getter return
   * Left(error), so getOrThrowFiberFailure throws only for defects or interruption.
   */
  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => zio.Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  @Test def incidentRecord(): Unit = {
    val built = record.buildAwsValue()
    assertEquals("Latency", built.title())
    assertEquals(2, built.impact())
    assertEquals(sdk.IncidentRecordStatus.RESOLVED, built.status())
    assertEquals("aws.cloudwatch", built.incidentRecordSource().source())
    assertEquals("arn:aws:sns:us-east-1:111122223333:chat", built.chatChannel().chatbotSns().get(0))
    assertEquals("arn:aws:sns:us-east-1:111122223333:topic", built.notificationTargets().get(0).snsTopicArn())
    // wrap reads the built object back, and case-class equality with record checks that no field
    // changed in either direction; the last assert does the same for the view built straight from
    // the Scala value.
    val view = IncidentRecord.wrap(built)
    assertEquals(Right(primitives.IncidentSummary("Latency is high")), run(view.getSummary))
    assertEquals(record, view.asEditable)
    assertEquals(record, record.asReadOnly.asEditable)
  }

  @Test def eventSummary(): Unit = {
    // Positional arguments; the two references each set a different optional member, and their
    // order must survive into the Java list that is read at indexes 0 and 1.
    val summary = EventSummary(
      primitives.UUID("e1"),
      List(EventReference(relatedItemId = primitives.GeneratedId("g1")), EventReference(resource = arn)),
      time,
      primitives.TimelineEventType("Custom Event"),
      later,
      arn
    )
    val built = summary.buildAwsValue()
    assertEquals("g1", built.eventReferences().get(0).relatedItemId())
    assertEquals(arn, built.eventReferences().get(1).resource())
    assertEquals(later, built.eventUpdatedTime())
    assertEquals(summary, EventSummary.wrap(built).asEditable)
  }

  @Test def findingSummary(): Unit = {
    val finding = FindingSummary(primitives.FindingId("f1"), time)
    assertEquals("f1", finding.buildAwsValue().id())
    assertEquals(finding, FindingSummary.wrap(finding.buildAwsValue()).asEditable)
  }

  @Test def getIncidentRecordRequest(): Unit = {
    val request = GetIncidentRecordRequest(arn)
    assertEquals(arn, request.buildAwsValue().arn())
    assertEquals(request, GetIncidentRecordRequest.wrap(request.buildAwsValue()).asEditable)
  }

  @Test def incidentTemplate(): Unit = {
    val template = IncidentTemplate(
      impact = primitives.Impact(3),
      incidentTags = Map(primitives.TagKey("team") -> primitives.TagValue("web")),
      notificationTargets = List(topic),
      title = primitives.IncidentTitle("Outage")
    )
    val built = template.buildAwsValue()
    assertEquals("web", built.incidentTags().get("team"))
    assertEquals(3, built.impact())
    // dedupeString was never given, so the Absent value leaves the builder field unset and the SDK
    // getter returns null.
    assertNull(built.dedupeString())
    assertEquals(template, IncidentTemplate.wrap(built).asEditable)
  }

  @Test def itemValue(): Unit = {
    val item = ItemValue(pagerDutyIncidentDetail =
      PagerDutyIncidentDetail(autoResolve = false, id = primitives.PagerDutyIncidentId("P1"), secretId = primitives.SecretId("s"))
    )
    val built = item.buildAwsValue()
    // A present false is still set on the builder, since only Absent skips the setter.
    assertEquals(false, built.pagerDutyIncidentDetail().autoResolve())
    assertEquals("P1", built.pagerDutyIncidentDetail().id())
    // Only the detail member is set, so the other members, url among them, stay null.
    assertNull(built.url())
    assertEquals(item, ItemValue.wrap(built).asEditable)
  }

  @Test def listTimelineEventsRequest(): Unit = {
    // The condition sets before and an equality list but leaves after Absent, which is why the SDK
    // condition reports null for after below.
    val filter = Filter(
      Condition(before = later, equalsValue = AttributeValueList(integerValues = List(1, 2), stringValues = List("a"))),
      primitives.FilterKey("eventTime")
    )
    val request = ListTimelineEventsRequest(
      List(filter),
      arn,
      primitives.MaxResults(10),
      sortBy = TimelineEventSort.EVENT_TIME,
      sortOrder = SortOrder.DESCENDING
    )
    val built = request.buildAwsValue()
    assertEquals(10, built.maxResults())
    assertEquals(sdk.SortOrder.DESCENDING, built.sortOrder())
    // The Scala List(1, 2) reaches the SDK as a Java list of boxed integers equal to List.of(1,
    // 2).
    assertEquals(java.util.List.of(1, 2), built.filters().get(0).condition().equalsValue().integerValues())
    assertNull(built.filters().get(0).condition().after())
    assertEquals(request, ListTimelineEventsRequest.wrap(built).asEditable)
  }

  @Test def regionInfo(): Unit = {
    val region = RegionInfo(status = RegionStatus.FAILED, statusMessage = "no key", statusUpdateDateTime = time)
    val built = region.buildAwsValue()
    assertEquals(sdk.RegionStatus.FAILED, built.status())
    assertEquals(time, built.statusUpdateDateTime())
    assertEquals(region, RegionInfo.wrap(built).asEditable)
  }

  @Test def relatedItem(): Unit = {
    val item = RelatedItem(
      identifier = ItemIdentifier(ItemType.METRIC, ItemValue(metricDefinition = primitives.MetricDefinition("cpu"))),
      title = primitives.RelatedItemTitleString("CPU")
    )
    val built = item.buildAwsValue()
    // type is a Scala keyword, so the SDK getter has to be called in backquotes.
    assertEquals(sdk.ItemType.METRIC, built.identifier().`type`())
    assertEquals("cpu", built.identifier().value().metricDefinition())
    assertEquals(item, RelatedItem.wrap(built).asEditable)
  }

  @Test def updateRelatedItemsResponse(): Unit =
    // The response has no members, so only the trip through asReadOnly and back is checked.
    assertEquals(UpdateRelatedItemsResponse(), UpdateRelatedItemsResponse().asReadOnly.asEditable)

  @Test def updateReplicationSetAction(): Unit = {
    val action = UpdateReplicationSetAction(
      AddRegionAction(primitives.RegionName("eu-west-1"), primitives.SseKmsKey("key")),
      DeleteRegionAction(primitives.RegionName("us-west-2"))
    )
    val built = action.buildAwsValue()
    assertEquals("key", built.addRegionAction().sseKmsKeyId())
    assertEquals("us-west-2", built.deleteRegionAction().regionName())
    assertEquals(action, UpdateReplicationSetAction.wrap(built).asEditable)
  }

  @Test def updateResponsePlanRequest(): Unit = {
    // dynamicParameters holds enum values that must unwrap to SDK constants, and parameters maps
    // to lists of strings that become Java lists inside a Java map.
    val automation = SsmAutomation(
      primitives.DocumentName("Restart"),
      dynamicParameters = Map("incident" -> DynamicSsmParameterValue(VariableType.INCIDENT_RECORD_ARN)),
      parameters = Map("count" -> List("1", "2")),
      roleArn = arn,
      targetAccount = SsmTargetAccount.IMPACTED_ACCOUNT
    )
    val pagerDuty = PagerDutyConfiguration(
      primitives.PagerDutyConfigurationName("pd"),
      PagerDutyIncidentConfiguration(primitives.PagerDutyServiceId("svc")),
      primitives.SecretId("secret")
    )
    val request = UpdateResponsePlanRequest(
      actions = List(Action(automation)),
      arn = arn,
      chatChannel = ChatChannel(empty = EmptyChatChannel()),
      engagements = List(primitives.SsmContactsArn("arn:aws:ssm-contacts:us-east-1:111122223333:contact/on-call")),
      incidentTemplateImpact = primitives.Impact(1),
      incidentTemplateTags = Map(primitives.TagKey("team") -> primitives.TagValue("web")),
      integrations = List(Integration(pagerDuty))
    )
    val built = request.buildAwsValue()
    val ssm = built.actions().get(0).ssmAutomation()
    assertEquals(sdk.VariableType.INCIDENT_RECORD_ARN, ssm.dynamicParameters().get("incident").variable())
    assertEquals(java.util.List.of("1", "2"), ssm.parameters().get("count"))
    assertEquals(sdk.SsmTargetAccount.IMPACTED_ACCOUNT, ssm.targetAccount())
    assertEquals("svc", built.integrations().get(0).pagerDutyConfiguration().pagerDutyIncidentConfiguration().serviceId())
    assertNotNull(built.chatChannel().empty())
    assertEquals(1, built.incidentTemplateImpact())
    assertEquals(request, UpdateResponsePlanRequest.wrap(built).asEditable)
  }

  /**
   * Absent and Nil differ: Absent skips the setter, so the has-checks are false and scalars read
   * as null, while Nil is Present and sets an empty list that hasNotificationTargets reports.
   */
  @Test def absentFieldsStayUnsetAndEmptyListsStayPresent(): Unit = {
    val built = bare.buildAwsValue()
    assertFalse(built.hasAutomationExecutions())
    assertFalse(built.hasNotificationTargets())
    assertNull(built.chatChannel())
    assertNull(built.summary())
    // Unset SDK lists come back as auto-constructed empty lists and unset scalars as null; both
    // must read as Absent for wrap to give back bare.
    assertEquals(bare, IncidentRecord.wrap(built).asEditable)
    val empty = bare.copy(notificationTargets = Nil)
    assertTrue(empty.buildAwsValue().hasNotificationTargets())
    // The read-only view keeps Present(Nil) as it is instead of folding it into Absent.
    assertEquals(Optional.Present(Nil), empty.asReadOnly.notificationTargets)
  }

  @Test def gettersOfAbsentFieldsFailNamingTheField(): Unit = {
    val view = bare.asReadOnly
    // swap.toOption.get takes the Left; had the getter succeeded, get would throw and fail the
    // test.
    val failure = run(view.getSummary).swap.toOption.get
    assertTrue(failure.isInstanceOf[AwsError])
    // The message carries the field name, which unwrapOptionField builds as Field summary is
    // absent.
    assertTrue(failure.getMessage.contains("summary"))
    assertTrue(run(view.getResolvedTime).swap.toOption.get.getMessage.contains("resolvedTime"))
    assertEquals(Right(primitives.IncidentTitle("Latency")), run(view.getTitle))
  }

  @Test def unknownEnumValuesMapToTheUnknownCase(): Unit = {
    // The SDK builder also accepts raw strings; PAUSED is not a status the SDK knows, so it
    // reports UNKNOWN_TO_SDK_VERSION and wrap maps that to the Scala case of the same name.
    val region = sdk.RegionInfo.builder().status("PAUSED").statusUpdateDateTime(time).build()
    assertEquals(RegionStatus.UNKNOWN_TO_SDK_VERSION, RegionInfo.wrap(region).status)
    val request = sdk.ListTimelineEventsRequest.builder().incidentRecordArn(arn).sortOrder("RANDOM").build()
    // sortOrder is optional in the request, so the unknown case arrives wrapped in Present.
    assertEquals(Optional.Present(SortOrder.UNKNOWN_TO_SDK_VERSION), ListTimelineEventsRequest.wrap(request).sortOrder)
  }
}
