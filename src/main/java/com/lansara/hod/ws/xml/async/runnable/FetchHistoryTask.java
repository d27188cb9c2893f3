/*
 * Sends a GetDrivingPlansRequest with the session id to the XML client's listSecurityQuestions and
 * returns the resulting ArrayList of DrivingPlan as this task's result.
 */
package com.lansara.hod.ws.xml.async.runnable;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.XmlRequestRunnable;
import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;

import java.util.ArrayList;

/**
 * Task that returns a list of security questions.
 */
public class FetchHistoryTask extends XmlRequestRunnable<GetDrivingPlansRequest, ArrayList<DrivingPlan>> {

	@Override
	protected ArrayList<DrivingPlan> callService(
			WebServiceXmlClient client,
			String sessionId,
			GetDrivingPlansRequest request)
			throws WebServiceException
	{
		
		// Whatever list the client returns, including an empty one, is passed back as is; a
		// WebServiceException from the call propagates.
		return client.listSecurityQuestions(sessionId, request);
		
	}

}
