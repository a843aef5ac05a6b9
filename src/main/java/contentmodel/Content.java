package contentmodel;

/** The content content.ContentHolder holds for app.cyredex.viewmodel.CyreDexViewModel; nothing reads into it. */
public final class Content {
}
