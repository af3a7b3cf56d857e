/*
 * Holds a mutable pair of int offsets, from and to, and compares them by value. The two-int
 * constructor is private, so callers build instances through Companion.create or the constructor
 * that takes a marker.
 */
package com.sydefen.wedding.utils.spanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Range implements Serializable {


    /**
     * Shared factory instance, so callers write Range.Companion.create(from, to).
     */
    public final static Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {

        }

        /**
         * The marker argument is ignored and only makes this signature distinct from the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final Range create(int from, int to) {
            return new Range(from, to);
        }
    }

    private Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    /**
     * The marker is ignored, and this simply forwards to the private constructor.
     */
    public Range(int from, int to, DefaultConstructorMarker marker) {
        this(from, to);
    }


    /**
     * Both fields have setters and feed hashCode, so changing one while the Range sits in a
     * hash-based collection leaves it stored under its old hash.
     */
    private int from;
    private int to;

    public final void setFrom(int from) {
        this.from = from;
    }

    public final void setTo(int to) {
        this.to = to;
    }


    public final int getFrom() {
        return this.from;
    }

    public final int getTo() {
        return this.to;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Intrinsics.areEqual((Object)Range.class, (Object)o.getClass())) {
            Range range = (Range)o;
            return this.from == range.from && this.to == range.to;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For example, from 2 and to 5 gives 2 * 31 + 5 = 67.
        return this.from * 31 + this.to;
    }

    @Override
    public String toString() {
        String text = "Range{from=" + this.from + ", to=" + this.to + '}';
        Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
        return text;
    }
}
