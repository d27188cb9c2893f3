/*
 * Offers precompiled regular expressions for common field values and three checks that throw
 * PatternValidationException. requireNonNull rejects only null, and requireMatch rejects null and
 * any string that fails the pattern. matchIfPresent lets null through and checks everything else.
 * Matching uses Matcher.matches(), so each pattern must cover the whole string.
 */
package com.lansara.hod.ws.xml.model;

import com.lansara.hod.ws.PatternValidationException;

import java.util.regex.Pattern;

/**
 * Repository of patterns to validate common values.
 */
public class Validator extends ModelBase {

    public static final Pattern TWO_LETTER_CODE_PATTERN = Pattern.compile("^[A-Z]{2}$");
    /**
     * Allows letters of any script, digits, whitespace and the characters period, both
     * apostrophes, comma, hyphen, underscore, at sign and plus. The MAX variants only add a length
     * cap, so nine letters fail NAME_MAX_8.
     */
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]*$");
    public static final Pattern NAME_MAX_8_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]{0,8}$");
    public static final Pattern NAME_MAX_16_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]{0,16}$");
    public static final Pattern NAME_MAX_32_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]{0,32}$");
    public static final Pattern NAME_MAX_64_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]{0,64}$");
    public static final Pattern NAME_MAX_128_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]{0,128}$");
    public static final Pattern NAME_MAX_255_PATTERN = Pattern.compile("^[\\p{L}\\d\\s.’',\\-_@+]{0,255}$");

    public static final Pattern ANY_PATTERN = Pattern.compile("^.*$");
    public static final Pattern TEXT_MAX_32_PATTERN = Pattern.compile("^.{0,32}$");
    public static final Pattern TEXT_MAX_64_PATTERN = Pattern.compile("^.{0,64}$");
    public static final Pattern TEXT_MAX_128_PATTERN = Pattern.compile("^.{0,128}$");

    public static final Pattern CODE_PATTERN = Pattern.compile("^[\\w\\s./:-]*$");
    public static final Pattern CODE_MAX_255_PATTERN = Pattern.compile("^[\\w\\s./:-]{0,255}$");
    /**
     * The pattern is not anchored, but matches() still needs the whole string. The local part
     * needs at least two characters, and the final dot must be followed by two or more word
     * characters.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile("(\\w[-+\\w.]+)@(\\w[-\\w.]*)(\\.\\w{2,})");
    /**
     * The lookahead rejects a leading 00: 0044 fails while +44 passes, and a value can be at most
     * 32 characters including the plus.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^(?!00)[+]?[\\d\\s.-]{0,31}$");
    /**
     * Every group is optional, so the empty string matches, as do en, en_GB and en_GB_x.
     */
    public static final Pattern LOCALE_PATTERN = Pattern.compile("([a-z]{2})?((_[A-Z]{2})?)(_(\\w*))*");

    private String matchOrThrow( final String str, final Pattern pattern) throws PatternValidationException {
        if (!pattern.matcher(str).matches()) {
            throw new PatternValidationException(str, pattern);
        }
        return str;
    }

    public<T> T requireNonNull(final T object) throws PatternValidationException {
        if (object == null) throw new PatternValidationException("value is null");
        return object;
    }

    public String requireMatch(final String str, final Pattern pattern) throws PatternValidationException {
        if (str == null) throw new PatternValidationException("value is null");
        return matchOrThrow(str, pattern);
    }

    public String matchIfPresent(final String str, final Pattern pattern) throws PatternValidationException {
        if (str == null) return null;
        return matchOrThrow(str, pattern);
    }
}
