/*
 * Immutable pair of ints ordered by first and then by second, with equals and hashCode both based
 * on the two fields.
 */
package com.lansara.hod.model.impl;

public class IntPair implements Comparable<IntPair> {

	private final int first, second;

	public IntPair(int first, int second){
		this.first = first;
		this.second = second;
	}

	@Override
	public int compareTo(IntPair other) {
		// Example: (2,5) against (2,9) has a first difference of 0, so the result is 5 - 9 = -4
		// and (2,5) sorts earlier.
		int firs = first - other.first;
		return firs == 0 ? second - other.second : firs;
	}

	@Override
    public boolean equals(Object obj) {
    	if(obj instanceof IntPair) {
    		IntPair other = (IntPair)obj;
    		if(other.first == first && other.second == second) {
    			return true;
    		}
    	}
    	return false;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public int hashCode() {
    	// Example: (1,2) hashes to 12 * 1 + 2 = 14; pairs that are equal always share a hash.
    	return 12 * first + second;
    }

    public int getFirst() {
        return first;
    }
}
