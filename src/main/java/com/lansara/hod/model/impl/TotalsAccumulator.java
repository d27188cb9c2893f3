/*
 * Keeps two running sums under a name and an optional UnitOfMeasure: one for whole cent amounts
 * and one for fractional unit amounts. Each sum ignores null input.
 */
package com.lansara.hod.model.impl;

import com.lansara.hod.ws.xml.model.ModelBase.UnitOfMeasure;

public class TotalsAccumulator {

		private double integerTotal = 0;
		private double doubleTotal = 0;
		private final String name;
		private final UnitOfMeasure details;
		
		public TotalsAccumulator(String name, UnitOfMeasure details) {
			this.name = name;
			this.details = details;
			
		}

		/**
		 * Cents are summed into a double, so adding 150, null and 250 gives 400.0.
		 */
		public void addAmount(Integer amountAsCents) {
			if(amountAsCents != null) {
				this.integerTotal += amountAsCents;
			}
			
		}

		
		public void addExtra(Double unitAmount) {
			if(unitAmount != null) {
				this.doubleTotal += unitAmount;
			}
			
		}

		public double getIntegerTotal() {
			return integerTotal;
		}

		public String getName() {
			return name;
		}

		public double getDoubleTotal() {
			return doubleTotal;
		}

		public UnitOfMeasure getDetails() {
			return details;
		}

		/**
		 * Leaves details null.
		 */
		public TotalsAccumulator(String name) {
			this(name, null);
		}
		
	}
