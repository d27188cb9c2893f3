/*
 * Runs an identity document capture through the Ixsafen SDK and keeps a per-customer file of check
 * records to limit how often checks run. startCapture builds the SDK config from a DocumentHolder
 * and country, stores the created client and launches the capture activity. handleActivityResult
 * then passes the activity result to that client, maps the captured document type back to
 * IdentityDocumentType and drops the client. fetchCheckHistory appends records to the customer's
 * file, and shouldAllowCheck prunes it to the last 24 hours and counts it. The remaining fetch
 * methods wrap CustomerInfoService calls, and onEvent forwards SDK analytics to AnalyticsTracker.
 */
package com.lansara.hod.business.ixsafen

import android.content.Context
import android.content.Intent
import com.lansara.hod.analytics.AnalyticsTracker
import com.lansara.hod.persistence.JsonFileStore
import com.lansara.hod.persistence.PreferencesDataStore
import com.lansara.hod.service.xml.async.CustomerInfoService
import com.lansara.hod.ui.common.AbstractHODActivity
import com.lansara.hod.ws.ServiceCallback
import com.lansara.hod.ws.WebServiceException
import com.lansara.hod.ws.rest.WebServiceRestException
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.utils.CountryCode
import documents.DocumentHolder
import documents.IdentityDocumentType
import kotlinx.serialization.builtins.ListSerializer
import ixsafen.IxsafenCheck
import ixsafen.IxsafenProfile
import checks.OnfidoCheckRecord
import checks.OnfidoCheckRecordMapper
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IxsafenManager @Inject constructor(@dagger.hilt.android.qualifiers.ApplicationContext private val context: Context) : IxsafenAnalyticsEventListener {
  /**
   * Set only between startCapture and handleActivityResult. While it is null, incoming activity
   * results are ignored.
   */
  private var ixsafenClient: Ixsafen? = null
  @Inject lateinit var preferencesDataStore: PreferencesDataStore
  @Inject lateinit var ixsafenService: CustomerInfoService
  @Inject lateinit var analyticsManager: AnalyticsTracker

  /**
   * With no primary document, the user picks from an allowed list. Otherwise one fixed document
   * step is used, and only a driving licence adds a face photo step. The country is applied only
   * when it is not null.
   */
  private fun addFlowSteps(builder: IxsafenConfig.Builder, documentHolder: DocumentHolder, country: String?) {
    when (documentHolder.primaryDocument) {
      null -> {
        // Each listed type maps to its SDK DocumentType, and mapNotNull drops null entries. For
        // example, documents {PASSPORT, ID_CARD} becomes [PASSPORT, NATIONAL_IDENTITY_CARD].
        val docs = documentHolder.documents.toList().mapNotNull { identityDocument -> when(identityDocument){
          IdentityDocumentType.DRIVING_LICENCE -> DocumentType.DRIVING_LICENCE
          IdentityDocumentType.ID_CARD -> DocumentType.NATIONAL_IDENTITY_CARD
          IdentityDocumentType.PASSPORT -> DocumentType.PASSPORT
          IdentityDocumentType.RESIDENT_PERMIT -> DocumentType.RESIDENCE_PERMIT
          null -> null
        } }
        builder.withAllowedDocumentTypes(docs)
        builder.withCustomFlow(FlowStep.CAPTURE_DOCUMENT)
      }
      // Resident permits share the national identity capture step.
      IdentityDocumentType.RESIDENT_PERMIT, IdentityDocumentType.ID_CARD -> {
        val identityBuilder = DocumentCaptureStepBuilder.forNationalIdentity()
        if (country != null) {
          identityBuilder.withCountry(toCountryCode(country))
        }
        builder.withCustomFlow(identityBuilder.build())
      }
      IdentityDocumentType.DRIVING_LICENCE -> {
        val license = DocumentCaptureStepBuilder.forDrivingLicence()
        if (country != null) {
          license.withCountry(toCountryCode(country))
        }
        // The face photo step has its intro screen turned off.
        builder.withCustomFlow(license.build(), FaceCaptureStepBuilder.forPhoto().withIntro(false).build())
      }
      else -> {
        val doc = DocumentCaptureStepBuilder.forGenericDocument()
        if (country != null) {
          doc.withCountry(toCountryCode(country))
        }
        builder.withCustomFlow(doc.build())
      }
    }
  }

  /**
   * The file name includes the customer id, so each customer has a separate history list.
   */
  private fun createChecksStore(customerId: String): JsonFileStore<List<OnfidoCheckRecord>> {
    return JsonFileStore(
        context,
        "checks_$customerId",
        ListSerializer(OnfidoCheckRecord.serializer()),
        ListSerializer(OnfidoCheckRecord.serializer()),
    )
  }

  /**
   * valueOf needs the exact enum constant name, so "GB" matches, while "gb" or "UK" falls back to
   * GB.
   */
  private fun toCountryCode(country: String): CountryCode {
    return try {
      CountryCode.valueOf(country)
    } catch (e: IllegalArgumentException) {
      // Default to GB for unrecognised country codes
      CountryCode.GB
    }
  }

  fun shouldAllowCheck(customerId: String?): Boolean {
    if (customerId == null) {
      // Allow if we're not sure what the customerId is
      return true
    }
    val store = createChecksStore(customerId)
    // With no file yet, the list is empty and the check is allowed.
    val checks = if (store.exists()) store.read() else emptyList()
    // keep only the checks of the last 24 hours
    val recentChecks = checks.filter({ check -> Date().time - check.creationDate.time < 86400000 })
    // Writes the pruned list back, so this query also shrinks the stored file.
    store.write(recentChecks)
    // Two recent checks give true; three or more give false.
    return recentChecks.size < 3
  }

  /**
   *  Fetches the latest Ixsafen profile; reports an error when it is missing or has no applicant id.
   */
  fun fetchLatestCheck(listener: ServiceCallback<IxsafenProfile>) {
    ixsafenService.getPrimaryCustomer(object : ServiceCallback<IxsafenProfile> {
      override fun onError(error: WebServiceException?) {
        listener.onError(error)
      }

      override fun onResult(result: IxsafenProfile?) {
        // A profile without an applicantId is reported as an error, not as a result.
        if (result == null || result.applicantId == null) {
          listener.onError(WebServiceException("result is null or empty"))
        } else {
          listener.onResult(result)
        }
      }
    })
  }

  fun fetchConfigValue(listener: ServiceCallback<String>) {
    // Passes the listener straight through, so the service's result or error reaches the caller
    // unchanged.
    ixsafenService.getApplicationToken("com.lansara.hod", listener)
  }

  /**
   * Unlike fetchLatestCheck, a missing check is not an error. A 404 or a profile without an
   * applicantId yields onResult(null), and only other errors reach onError.
   */
  fun fetchCheckResult(listener: ServiceCallback<IxsafenProfile?>) {
    ixsafenService.getCurrentCustomer(object : ServiceCallback<IxsafenProfile> {
      override fun onError(error: WebServiceException?) {
        if (error is WebServiceRestException && error.statusCode == 404) {
          // Check doesn't exist - pass null
          listener.onResult(null)
        } else {
          listener.onError(error)
        }
      }

      override fun onResult(result: IxsafenProfile?) {
        if (result == null || result.applicantId == null) {
          listener.onResult(null)
        } else {
          listener.onResult(result)
        }
      }
    })
  }

  /**
   * requestCode and data go to the SDK client unchecked. This method does nothing unless
   * startCapture stored a client first.
   */
  fun handleActivityResult(requestCode: Int, data: Intent?, ixsafenCaptureCallback: IxsafenCallback) {
    val client = ixsafenClient ?: return
    client.handleActivityResult(requestCode, data, object : Ixsafen.IxsafenResultListener {
      override fun userCompleted(captures: Captures) {
        // Reverses the mapping in addFlowSteps. A capture with no document, or any other type,
        // passes null to onSuccess.
        val docType = when (captures.document?.type) {
          DocumentType.DRIVING_LICENCE -> IdentityDocumentType.DRIVING_LICENCE
          DocumentType.NATIONAL_IDENTITY_CARD -> IdentityDocumentType.ID_CARD
          DocumentType.PASSPORT -> IdentityDocumentType.PASSPORT
          DocumentType.RESIDENCE_PERMIT -> IdentityDocumentType.RESIDENT_PERMIT
          else -> null
        }

        ixsafenCaptureCallback.onSuccess(docType)
      }

      // The exit code is ignored, so every kind of exit reports a cancel.
      override fun userExited(exitCode: ExitCode) {
        ixsafenCaptureCallback.onCancel()
      }

      override fun onError(exception: IxsafenException) {
        ixsafenCaptureCallback.onError(exception)
      }
    })
    // Cleared after the result is handed over, so a repeated call returns early at the null check.
    ixsafenClient = null
  }

  /**
   * Registered as the SDK analytics listener in startCapture.
   */
  override fun onEvent(event: IxsafenAnalyticsEvent) {
    // Skip until the analytics manager has been injected
    if (!::analyticsManager.isInitialized) {
      return
    }
    // Enum keys are turned into their names, so the tracker receives a string-keyed map.
    analyticsManager.trackIxsafenEvent(event.type.name, event.properties.map { (k, v) -> k.name to v }.toMap())
  }

  fun fetchCheckHistory(customerId: String?, listener: ServiceCallback<OnfidoCheckRecord>) {
    ixsafenService.getPrograms(object : ServiceCallback<IxsafenCheck> {
      override fun onError(error: WebServiceException?) {
        listener.onError(error)
      }

      override fun onResult(result: IxsafenCheck?) {
        // A null result or an unmappable check gives a null record, which is still passed to the
        // listener.
        val record = result?.let { OnfidoCheckRecordMapper.toRecord(it) }
        // The record is stored only when the customer is known, and shouldAllowCheck counts the
        // stored records.
        if (record != null && customerId != null) {
          val store = createChecksStore(customerId)
          // Appends to the full stored list without pruning; old entries are removed only by
          // shouldAllowCheck.
          val checks = if (store.exists()) store.read().toMutableList() else ArrayList<OnfidoCheckRecord>()
          checks.add(record)
          store.write(checks)
        }
        listener.onResult(record)
      }
    })
  }

  fun startCapture(activity: AbstractHODActivity, token: String, step: DocumentHolder, country: String?) {
    val tokenExpiredCallback = IxsafenTokenExpirationHandler(preferencesDataStore, activity)
    // NFC is turned off, and this manager receives the SDK's analytics events through onEvent.
    val ixsafenConfig = IxsafenConfig.Builder(activity)
        .withSDKToken(token, tokenExpiredCallback)
        .disableNFC()
        .withAnalyticsEventListener(this)

    // Mutates the builder, so it must run before build().
    addFlowSteps(ixsafenConfig, step, country)

    val client = IxsafenFactory.create(activity).client
    // Stored before launch so handleActivityResult can reach it. A second startCapture before a
    // result replaces the earlier client.
    ixsafenClient = client
    client.startActivityForResult(activity, 13, ixsafenConfig.build())
  }

}
