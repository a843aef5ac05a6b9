package app.wallet.inject;

import Fq.i_2;

import app.identity.IdGeneratorBase;

import java.util.UUID;

public final class IdGenerator extends IdGeneratorBase {
    @Override
    public String generateId() {
        // Each call yields a fresh random type-4 UUID as a 36-character hyphenated string.
        String uuid = UUID.randomUUID().toString();
        i_2.e(uuid, "toString(...)");

        return uuid;
    }
}
