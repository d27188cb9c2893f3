/*
 * Base type of the XML model classes: it is Serializable, lenient toward unmapped XML through
 * Root(strict = false), and offers two null-tolerant formatters and the enums the models share.
 */
package com.lansara.hod.ws.xml.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

import org.simpleframework.xml.Root;

/**
 * Contains shared enums.
 */
@Root( strict = false )
public class ModelBase implements Serializable {

	private static final long SERIAL_VERSION_UID = 1736364645287685974L;

	/**
	 * Date.toString() prints in the JVM default time zone, not the calendar's own; null gives
	 * null.
	 */
	public String formatCalendar( final Calendar calendar ) {
		return calendar != null ? calendar.getTime().toString() : null;
	}

	/**
	 * Gives the long standard-time name in the default locale, even while daylight time is in
	 * effect; null gives null.
	 */
	public String formatTimeZone( final TimeZone timeZone ) {
		return timeZone != null ? timeZone.getDisplayName() : null;
	}

	/**
	 * These enums are nested, so every subclass, SoapBody and the request bodies included, can
	 * name them without qualification.
	 */
	public enum PlanFeeType {
		ANNUAL_FEE,
		PREPAID_FEE,
		ONEWAY_FIXED_FEE,
		ROLLOVER_MONTH_COUNT,
		MILEAGE_RATES_APPLY_PER_24H_PERIODS,
		ONEWAY_PERCENTAGE_FEE,
		FREE_MILEAGE,
		BILL_AUTO_CLOSE_DELAY,
		MILEAGE_RATES_APPLY_ON_PERIOD_BOOKED,
		CREDIT_ACCOUNT_ON_RENEWAL,
		PREPAID_AMOUNT,
		MILEAGE_RATES_APPLY
	}

	/**
	 * PERSONAL also appears in UsageType; the two are distinct types.
	 */
	public enum RenterType {
		PERSONAL, BUSINESS, STUDENT, TECHNICAL, OTHER
	}

	public enum ReservationError {
		INVALID_RENTAL_DATES,
		INVALID_LOCATION,
		INVALID_RENTAL_DISTANCE,
		INVALID_RENTAL_DURATION,
		INVALID_VEHICLE_TYPE,
		INVALID_DATES,
		NOT_FOUND,
		NO_MORE_USES
	}

	public enum UsageType {
		PROFESSIONAL, PERSONAL
	}

	public enum PaymentType {
		PAYMENT_CARD,
		BUSINESS_ACCOUNT,
		PAYPAL,
		SEPA
	}

	public enum UnitOfMeasure {
		HOURS,
		MILLISECOND,
		MILE,
		KILOMETER,
		CURRENCY,
		PERCENTAGE
	}

	public enum RateComponent {
		BASE, DISTANCE, DURATION, PROMOTION
	}

	public enum RentalDayType {
		CALENDAR_DAY,
		FLOATING_DAY,
		RESERVATION
	}

	public enum ChargeUnit {
		CURRENCY, RATE, AMOUNT, PERCENTAGE
	}

	public enum ChargeMethod {
		AMOUNT_PER_HOUR,
		FIXED_AMOUNT,
		PERCENTAGE
	}

	public enum ChargeCategory {
		FEE,
		TAX
	}

	public enum LimitType {
		AMOUNT,
		DISTANCE,
		DURATION
	}

	public enum DistanceUnit {
		HOURS,
		KM,
		MILES
	}

	public enum PricingBasis {
		RATE, QUANTITY
	}

	public enum MeasureType {
		DISTANCE, DURATION
	}
}
