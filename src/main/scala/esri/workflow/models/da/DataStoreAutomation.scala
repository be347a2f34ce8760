/*
 * Models an automation together with its details and turns it into a smaller DataStoreAutomation,
 * which keeps the same fields except the enabled flag. The companion object supplies an implicit
 * JSON Format, built from the case class and passed through workflowCustomFormat. It also supplies
 * implicit indexable and hit-reader instances for the feature-layer store.
 */
package esri.workflow.models.da

import ai.x.play.json.Encoders.encoder
import ai.x.play.json.Jsonx
import esri.workflow.da.featureLayer.{StandardHitReader, StandardIndexable}
import esri.workflow.models.rest.AutomationType
import esri.workflow.utils.WorkflowCustomNaming.workflowCustomFormat
import play.api.libs.json.Format

/**
 * The enabled flag exists only here; asDataStoreAutomation does not carry it over, so a converted
 * value cannot show whether the automation was enabled.
 */
case class DataStoreAutomationDetails(automationId: String,
                                      automationName: String,
                                      automationType: AutomationType,
                                      jobTemplateId: String,
                                      associatedId: Option[String],
                                      createdBy: Option[String],
                                      details: Option[String],
                                      enabled: Boolean) {
  // Scheduled automations drop their details
  def asDataStoreAutomation(): DataStoreAutomation = DataStoreAutomation(automationId, automationName, automationType, jobTemplateId, associatedId, createdBy, if (automationType == AutomationType.Scheduled) None else details)
}

object DataStoreAutomationDetails {
  /**
   * Being lazy, the wrapped format is built on its first use rather than when the object loads.
   */
  implicit lazy val format: Format[DataStoreAutomationDetails] = workflowCustomFormat(Jsonx.formatCaseClass[DataStoreAutomationDetails])

  /**
   * Both objects extend the Standard traits with no overrides, so indexing and reading hits follow
   * those traits' behaviour for this type.
   */
  implicit object DataStoreAutomationDetailsIndexable extends StandardIndexable[DataStoreAutomationDetails]
  implicit object DataStoreAutomationDetailsHitReader extends StandardHitReader[DataStoreAutomationDetails]
}

/** An automation, as converted from its details. */
case class DataStoreAutomation(automationId: String, automationName: String, automationType: AutomationType,
                               jobTemplateId: String, associatedId: Option[String], createdBy: Option[String],
                               details: Option[String])
