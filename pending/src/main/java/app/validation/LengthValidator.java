package app.validation;

import Fq.m_2;

public final class LengthValidator implements Validator {
    @Override
    public boolean isValid(String value) {
        CharSequence clean = m_2.x(value);
        // Valid only when the result of m_2.x, not the raw value, has exactly 8 characters.
        return clean.length() == 8;
    }
}
