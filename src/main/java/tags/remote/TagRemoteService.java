package tags.remote;

import flow.ColdFlow;

/**
 * Each call returns a ColdFlow, and lookups are keyed by plate, by tag number, or by both.
 */
public interface TagRemoteService {
    ColdFlow fetchTagsByPlate(String licensePlate);

    ColdFlow fetchTagsByPlateAndNumber(
            String licensePlate,
            String tagNumber
    );

    ColdFlow fetchTagStatus(
            String tagNumber
    );

    ColdFlow fetchTagHistory(
            String tagNumber
    );

    ColdFlow fetchTagBalance(
            String tagNumber
    );

}
