package items;

/** An entry of a loaded list (ViewState.ViewLoaded holds a list of them). */
public interface ListItem {
}
