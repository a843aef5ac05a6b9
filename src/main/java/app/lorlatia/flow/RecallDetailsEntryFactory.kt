package app.lorlatia.flow

/**
 * Used by its callers: the recall details screen's factory of
 * entries, handed to RecallDetailsViewModel (the entries are built in loadRecallDetails), as
 * garage2.CarDetailsDataFactory is for the car details.
 */
class RecallDetailsEntryFactory
