package app.category;

/**
 * The meals back end (https://meals.example/) beside CategoryApi; the app calls none of its
 * endpoints directly.
 */
public interface FoodService {
}
