/*
 * Exposes one public method per remote operation. Each method turns a method path, an optional
 * request object and a ServiceCallback into a task for the inherited pool. Most methods first
 * cancel queued or running tasks of the class they submit, so a repeated call supersedes the
 * earlier one. getVehicleList and getSession cancel nothing, and the three cancel methods only
 * cancel. All tasks share one WebServiceXmlClient, and MethodRequest delivers results on the main
 * thread.
 */
package com.lansara.hod.ws.xml.async;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.http.UrlHttpTransport;
import com.lansara.hod.ws.xml.WebServiceXmlClient;
import com.lansara.hod.ws.xml.async.runnable.CheckAccessTask;
import com.lansara.hod.ws.xml.async.runnable.CheckPermissionTask;
import com.lansara.hod.ws.xml.async.runnable.CheckStatusTask;
import com.lansara.hod.ws.xml.async.runnable.ClearSessionTask;
import com.lansara.hod.ws.xml.async.runnable.ConvertTask;
import com.lansara.hod.ws.xml.async.runnable.ExecuteQueryTask;
import com.lansara.hod.ws.xml.async.runnable.FetchCategoryListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchDataTask;
import com.lansara.hod.ws.xml.async.runnable.FetchDetailListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchDetailTask;
import com.lansara.hod.ws.xml.async.runnable.FetchHistoryTask;
import com.lansara.hod.ws.xml.async.runnable.FetchItemListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchMemberListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchNameListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchNamesTask;
import com.lansara.hod.ws.xml.async.runnable.FetchProfileTask;
import com.lansara.hod.ws.xml.async.runnable.FetchRecordTask;
import com.lansara.hod.ws.xml.async.runnable.FetchResultListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchSummaryTask;
import com.lansara.hod.ws.xml.async.runnable.FetchTagListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchTypeListTask;
import com.lansara.hod.ws.xml.async.runnable.FetchUserTask;
import com.lansara.hod.ws.xml.async.runnable.LookupTask;
import com.lansara.hod.ws.xml.async.runnable.ProcessTask;
import com.lansara.hod.ws.xml.async.runnable.QueryInfoTask;
import com.lansara.hod.ws.xml.async.runnable.SaveAccountTask;
import com.lansara.hod.ws.xml.async.runnable.SaveCodeTask;
import com.lansara.hod.ws.xml.async.runnable.SaveDocumentTask;
import com.lansara.hod.ws.xml.async.runnable.SaveEntityTask;
import com.lansara.hod.ws.xml.async.runnable.SaveFlagTask;
import com.lansara.hod.ws.xml.async.runnable.SaveLinkTask;
import com.lansara.hod.ws.xml.async.runnable.SaveMemberRecordTask;
import com.lansara.hod.ws.xml.async.runnable.SaveMemberTask;
import com.lansara.hod.ws.xml.async.runnable.SaveOrderTask;
import com.lansara.hod.ws.xml.async.runnable.SaveRecordTask;
import com.lansara.hod.ws.xml.async.runnable.SaveReportTask;
import com.lansara.hod.ws.xml.async.runnable.SaveSettingsTask;
import com.lansara.hod.ws.xml.async.runnable.TransformTask;
import com.lansara.hod.ws.xml.async.runnable.ValidateMemberTask;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.InviteMemberRequest;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.ModifyGlobalRatePlanRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordRequest;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.SetLoyaltyProgramCodeRequest;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import app.booking.xml.CancelReservationRequest;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.booking.xml.GetReservationsRequest;
import app.booking.xml.ModifyReservationRequest;
import app.booking.xml.ModifyValueAddedServicesRequest;

import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;
import app.carpark.model.CarPark;
import app.carpark.model.GetCarParksRequest;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;
import app.carpark.model.StartOrEndReservationRequest;
import app.carpark.model.QuoteReservationRequest;
import app.carpark.model.ReservationQuote;
import app.carpark.model.SearchForCarParksRequest;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;

import app.billing.GetReservationItemizedCostRequest;
import app.billing.GetReservationItemizedCostResponse;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import loyalty.LoyaltyProgramCode;

import membership.MembershipSummary;

import billing.AddPaymentCardRequest;
import billing.AddPaymentMethodRequest;
import billing.ModifyPaymentMethodRequest;
import billing.PaymentMethod;

import app.reservation.dto.Reservation;
import app.reservation.dto.ReservationLight;

import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;
import signup.GetPaymentProviderSubscriptionParamsRequest;
import signup.IsUniqueUserNameRequest;
import signup.PaymentProviderSubscriptionParams;
import signup.ResetPasswordRequest;
import signup.SignUpRequest;

public class HodWebService extends AsyncExecutor {

	/**
	 * Handed to every task through prepare, so all requests share one base URL and one transport.
	 */
	private final WebServiceXmlClient service;

	public HodWebService() {
		UrlHttpTransport httpTransport = new UrlHttpTransport();
		// Every task runs against this one client and transport. The system property hod.ws.url
		// points it at another server (tests, local start).
		service = new WebServiceXmlClient(System.getProperty("hod.ws.url", "https://ws.example"), httpTransport);
	}

	/**
	 * Wraps path, payload and callback in a MethodRequest and binds it and the shared client into
	 * the task before submit tracks and queues it. Each public method passes a new task, and
	 * prepare replaces any request a task already held.
	 */
	private <T, U> void dispatch(String methodName, T payload, ServiceCallback<U> callback, XmlRequestRunnable<T, U> task) {
		MethodRequest<T, U> request = new MethodRequest<>(methodName, payload, callback);
		task.prepare(request, service);
		submit(task);
	}


	/**
	 * Makes a new Timer, and so a new timer thread, on each call. The TimerTask cancels its own
	 * Timer so that thread ends after one run, and dispatch then runs on the timer thread. The
	 * task is tracked only once dispatch submits it.
	 */
	private <T, U> void dispatchDelayed(final String methodName, final T payload, final ServiceCallback<U> callback,
										final XmlRequestRunnable<T, U> task, long delay) {
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				dispatch(methodName, payload, callback, task);
			}
		}, delay);
	}

	/**
	 * Supersedes earlier FetchRecordTask runs, then sends the GetReservationWithQuoteRequest; the
	 * callback receives a Reservation.
	 */
	public void getBookingSummary(String methodPath, GetReservationWithQuoteRequest reservation, ServiceCallback<Reservation> callback) {
		cancelTasks(FetchRecordTask.class);
		dispatch(methodPath, reservation, callback, new FetchRecordTask());
	}

	/**
	 * Cancels nothing, so overlapping calls each finish and every callback gets its own list.
	 */
	public void getVehicleList(String methodPath, GetReservationsRequest reservations, ServiceCallback<ArrayList<ReservationLight>> callback) {
		dispatch(methodPath, reservations, callback, new FetchResultListTask());
	}

	/**
	 * The plain String is the payload; earlier FetchNamesTask runs are cancelled first.
	 */
	public void listNames(String methodPath, String nameStarting, ServiceCallback<ArrayList<String>> callback) {
		cancelTasks(FetchNamesTask.class);
		dispatch(methodPath, nameStarting, callback, new FetchNamesTask());
	}

	/**
	 * Sends a null payload and supersedes earlier FetchDataTask runs; the result is
	 * UserSessionInformation.
	 */
	public void getProfile(String methodPath, ServiceCallback<UserSessionInformation> callback) {
		cancelTasks(FetchDataTask.class);
		dispatch(methodPath, null, callback, new FetchDataTask());
	}

	/**
	 * Void callback: success carries no value. Earlier SaveLinkTask runs are cancelled first.
	 */
	public void updateSettings(String methodPath, InviteMemberRequest link, ServiceCallback<Void> callback) {
		cancelTasks(SaveLinkTask.class);
		dispatch(methodPath, link, callback, new SaveLinkTask());
	}

	/**
	 * Boolean result from a CheckAccessTask; a repeat call cancels the previous one.
	 */
	public void checkAvailability(String methodPath, IsUniqueUserNameRequest availabilityParams, ServiceCallback<Boolean> callback) {
		cancelTasks(CheckAccessTask.class);
		dispatch(methodPath, availabilityParams, callback, new CheckAccessTask());
	}

	/**
	 * cancelPendingOrders also cancels TransformTask, so it stops this request too.
	 */
	public void getContract(String methodPath, LocateVehicleRequest vehicleRequest, ServiceCallback<LocateVehicleResponseElement> callback) {
		cancelTasks(TransformTask.class);
		dispatch(methodPath, vehicleRequest, callback, new TransformTask());
	}

	/**
	 * Submits a CheckPermissionTask with the ModifyGlobalRatePlanRequest after cancelling earlier
	 * ones; the result is Boolean.
	 */
	public void validateCoupon(String methodPath, ModifyGlobalRatePlanRequest includeRequest, ServiceCallback<Boolean> callback) {
		cancelTasks(CheckPermissionTask.class);
		dispatch(methodPath, includeRequest, callback, new CheckPermissionTask());

	}

	/**
	 * SaveFlagTask with a ModifyMemberInformationRequest; earlier SaveFlagTask runs are cancelled.
	 */
	public void cancelReservation(String methodPath, ModifyMemberInformationRequest includeRequest, ServiceCallback<Void> callback) {
		cancelTasks(SaveFlagTask.class);
		dispatch(methodPath, includeRequest, callback, new SaveFlagTask());

	}

	/**
	 * Returns a list of MemberOptionError from FetchMemberListTask; older runs of that class are
	 * cancelled.
	 */
	public void listInvoices(String methodPath, ModifyMemberOptionsRequest getMemberReport, ServiceCallback<ArrayList<MemberOptionError>> callback) {
		cancelTasks(FetchMemberListTask.class);
		dispatch(methodPath, getMemberReport, callback, new FetchMemberListTask());
	}

	/**
	 * SaveMemberTask carrying the ModifyMemberPasswordRequest; earlier ones are cancelled.
	 */
	public void saveAddress(String methodPath, ModifyMemberPasswordRequest request, ServiceCallback<Void> callback) {
		cancelTasks(SaveMemberTask.class);
		dispatch(methodPath, request, callback, new SaveMemberTask());
	}

	/**
	 * SaveMemberRecordTask with a ModifyPaymentMethodRequest; no result value.
	 */
	public void registerDevice(String methodPath, ModifyPaymentMethodRequest deviceToken, ServiceCallback<Void> callback) {
		cancelTasks(SaveMemberRecordTask.class);
		dispatch(methodPath, deviceToken, callback, new SaveMemberRecordTask());
	}

	/**
	 * SaveRecordTask with a ModifyReservationRequest; a second call before the first finishes
	 * cancels the first.
	 */
	public void sendFeedback(String methodPath, ModifyReservationRequest feedback, ServiceCallback<Void> callback) {
		cancelTasks(SaveRecordTask.class);
		dispatch(methodPath, feedback, callback, new SaveRecordTask());
	}

	/**
	 * SaveCodeTask with a ModifyValueAddedServicesRequest; earlier SaveCodeTask runs are
	 * cancelled.
	 */
	public void updatePassword(String methodPath, ModifyValueAddedServicesRequest request, ServiceCallback<Void> callback) {
		cancelTasks(SaveCodeTask.class);
		dispatch(methodPath, request, callback, new SaveCodeTask());
	}

	/**
	 * Cancels nothing itself; its QueryInfoTask runs stop only through cancelSearch.
	 */
	public void getSession(String methodPath, QuoteReservationRequest session, ServiceCallback<ReservationQuote> callback) {
		dispatch(methodPath, session, callback, new QueryInfoTask());
	}

	/**
	 * CheckStatusTask with a RemoveFavoriteLocationsRequest, giving a Boolean.
	 */
	public void verifyEmail(String methodPath, RemoveFavoriteLocationsRequest request, ServiceCallback<Boolean> callback) {
		cancelTasks(CheckStatusTask.class);
		dispatch(methodPath, request, callback, new CheckStatusTask());
	}

	/**
	 * SaveOrderTask with a ResetPasswordRequest; earlier SaveOrderTask runs are cancelled.
	 */
	public void resetPreferences(String methodPath, ResetPasswordRequest request, ServiceCallback<Void> callback) {
		cancelTasks(SaveOrderTask.class);
		dispatch(methodPath, request, callback, new SaveOrderTask());
	}

	/**
	 * FetchDetailListTask returns a list of SearchForCarParksResponseElement; a new search cancels
	 * a running one.
	 */
	public void searchCarParks(String methodPath, SearchForCarParksRequest searchParams, ServiceCallback<ArrayList<SearchForCarParksResponseElement>> callback) {
		cancelTasks(FetchDetailListTask.class);
		dispatch(methodPath, searchParams, callback, new FetchDetailListTask());
	}

	/**
	 * ConvertTask with a SearchForCarsRequest, returning SearchForCarsResponse.
	 */
	public void getPriceQuote(String methodPath, SearchForCarsRequest bookCarParams, ServiceCallback<SearchForCarsResponse> callback) {
		cancelTasks(ConvertTask.class);
		dispatch(methodPath, bookCarParams, callback, new ConvertTask());
	}

	/**
	 * SaveAccountTask with a SetLoyaltyProgramCodeRequest; earlier runs are cancelled.
	 */
	public void deleteProfile(String methodPath, SetLoyaltyProgramCodeRequest settings, ServiceCallback<Void> callback) {
		cancelTasks(SaveAccountTask.class);
		dispatch(methodPath, settings, callback, new SaveAccountTask());

	}

	/**
	 * SaveReportTask with a SignUpRequest; earlier runs are cancelled.
	 */
	public void submitPayment(String methodPath, SignUpRequest registration, ServiceCallback<Void> callback) {
		cancelTasks(SaveReportTask.class);
		dispatch(methodPath, registration, callback, new SaveReportTask());
	}


	/**
	 * SaveSettingsTask with a StartOrEndReservationRequest; earlier runs are cancelled.
	 */
	public void confirmOrder(String methodPath, StartOrEndReservationRequest confirmRequest, ServiceCallback<Void> callback) {
		cancelTasks(SaveSettingsTask.class);
		dispatch(methodPath, confirmRequest, callback, new SaveSettingsTask());
	}

	/**
	 * ValidateMemberTask with an AddFavoriteLocationsRequest, returning Boolean.
	 */
	public void authenticate(String methodPath, AddFavoriteLocationsRequest params, ServiceCallback<Boolean> callback) {
		cancelTasks(ValidateMemberTask.class);
		dispatch(methodPath, params, callback, new ValidateMemberTask());
	}

	/**
	 * ExecuteQueryTask with an AddPaymentCardRequest; its result type,
	 * PaymentProviderSubscriptionParams, is the same as getTariff's.
	 */
	public void createBooking(String methodPath, AddPaymentCardRequest provider, ServiceCallback<PaymentProviderSubscriptionParams> callback) {
		cancelTasks(ExecuteQueryTask.class);
		dispatch(methodPath, provider, callback, new ExecuteQueryTask());
	}

	/**
	 * SaveDocumentTask with an AddPaymentMethodRequest; earlier runs are cancelled.
	 */
	public void updateBooking(String methodPath, AddPaymentMethodRequest processor, ServiceCallback<Void> callback) {
		cancelTasks(SaveDocumentTask.class);
		dispatch(methodPath, processor, callback, new SaveDocumentTask());
	}

	/**
	 * LookupTask with a BookCarRequest, returning BookCarResponseElement.
	 */
	public void getOffers(String methodPath, BookCarRequest offerParams, final ServiceCallback<BookCarResponseElement> callback) {
		cancelTasks(LookupTask.class);
		dispatch(methodPath, offerParams, callback, new LookupTask());
	}

	/**
	 * Cancels only FetchTagListTask instances that are already in the pool.
	 */
	public void cancelAll() {
		// Within this class only getAlertsDelayed submits FetchTagListTask, so this stops those
		// calls once their delay has passed.
		cancelTasks(FetchTagListTask.class);		
	}

	/**
	 * Stops getContract requests, the only submitter of TransformTask here.
	 */
	public void cancelPendingOrders() {
		cancelTasks(TransformTask.class);		
	}

	/**
	 * Stops getSession requests, which use QueryInfoTask and do not cancel one another.
	 */
	public void cancelSearch() {
		cancelTasks(QueryInfoTask.class);		
	}

	/**
	 * SaveEntityTask with a CancelReservationRequest; earlier runs are cancelled.
	 */
	public void sendMessage(String methodPath, CancelReservationRequest createResReq, ServiceCallback<Void> callback) {
		cancelTasks(SaveEntityTask.class);
		dispatch(methodPath, createResReq, callback, new SaveEntityTask());
	}

	/**
	 * Null payload and Void result: ClearSessionTask reports only success or error.
	 */
	public void getServerTime(String methodPath, ServiceCallback<Void> callback) {
		cancelTasks(ClearSessionTask.class);
		dispatch(methodPath, null, callback, new ClearSessionTask());
	}

	/**
	 * Null payload; FetchProfileTask returns a MembershipSummary.
	 */
	public void getConfiguration(String methodPath, ServiceCallback<MembershipSummary> callback) {
		cancelTasks(FetchProfileTask.class);
		dispatch(methodPath, null, callback, new FetchProfileTask());
	}

	/**
	 * FetchItemListTask with a GetCarParksRequest, returning a list of app.carpark.model.CarPark.
	 */
	public void listLocations(String methodPath, GetCarParksRequest site, ServiceCallback<ArrayList<CarPark>> callback) {
		cancelTasks(FetchItemListTask.class);
		dispatch(methodPath, site, callback, new FetchItemListTask());
	}

	/**
	 * Null payload; FetchNameListTask returns a list of String.
	 */
	public void listCountries(String methodPath, ServiceCallback<ArrayList<String>> callback) {
		cancelTasks(FetchNameListTask.class);
		dispatch(methodPath, null, callback, new FetchNameListTask());
	}

	/**
	 * FetchHistoryTask with a GetDrivingPlansRequest, returning a list of DrivingPlan.
	 */
	public void listOptions(String methodPath, GetDrivingPlansRequest features, ServiceCallback<ArrayList<DrivingPlan>> callback) {
		cancelTasks(FetchHistoryTask.class);
		dispatch(methodPath, features, callback, new FetchHistoryTask());
	}

	/**
	 * Null payload; the list holds carbooking.CarPark, a different type from the CarPark used by
	 * listLocations.
	 */
	public void listCategories(String methodPath, ServiceCallback<ArrayList<carbooking.CarPark>> callback) {
		cancelTasks(FetchCategoryListTask.class);
		dispatch(methodPath, null, callback, new FetchCategoryListTask());
	}

	/**
	 * FetchSummaryTask with a GetReservationItemizedCostRequest, returning
	 * GetReservationItemizedCostResponse.
	 */
	public void getAvailability(String methodPath, GetReservationItemizedCostRequest availabilitySearchRequest, ServiceCallback<GetReservationItemizedCostResponse> callback) {
		cancelTasks(FetchSummaryTask.class);
		dispatch(methodPath, availabilitySearchRequest, callback, new FetchSummaryTask());
	}

	/**
	 * Null payload; FetchTypeListTask returns a list of LoyaltyProgramCode.
	 */
	public void listAirports(String methodPath, ServiceCallback<ArrayList<LoyaltyProgramCode>> callback) {
		cancelTasks(FetchTypeListTask.class);
		dispatch(methodPath, null, callback, new FetchTypeListTask());
	}

	/**
	 * FetchDetailTask with a GetMemberInformationRequest, returning GetMemberInformationResponse.
	 */
	public void getReservation(String methodPath, GetMemberInformationRequest reservation, ServiceCallback<GetMemberInformationResponse> callback) {
		cancelTasks(FetchDetailTask.class);
		dispatch(methodPath, reservation, callback, new FetchDetailTask());
	}

	/**
	 * Null payload; FetchUserTask returns MemberOptions.
	 */
	public void getAccountStatus(String methodPath, ServiceCallback<MemberOptions> callback) {
		cancelTasks(FetchUserTask.class);
		dispatch(methodPath, null, callback, new FetchUserTask());
	}

	/**
	 * delay is in milliseconds, as Timer.schedule takes it: zero submits as soon as the timer
	 * thread runs, and a negative value makes schedule throw IllegalArgumentException.
	 */
	public void getAlertsDelayed(String methodPath, ServiceCallback<ArrayList<PaymentMethod>> callback, long delay) {
		// Cancels FetchTagListTask runs already in the pool. One still waiting on its timer
		// is not affected, so two can end up running.
		cancelTasks(FetchTagListTask.class);
		dispatchDelayed(methodPath, null, callback, new FetchTagListTask(), delay);
	}

	/**
	 * ProcessTask with a GetPaymentProviderSubscriptionParamsRequest; earlier runs are cancelled.
	 */
	public void getTariff(String methodPath, GetPaymentProviderSubscriptionParamsRequest payment, ServiceCallback<PaymentProviderSubscriptionParams> callback) {
		cancelTasks(ProcessTask.class);
		dispatch(methodPath, payment, callback, new ProcessTask());
	}
}
