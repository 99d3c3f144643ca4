/*
 * View model whose initial state is built from the attachment configuration's item list.
 * createState maps each item to a UI attachment. A type wrapper becomes a Photo holding a link and
 * that link stripped of its query and fragment. Any other typed value becomes a PdfSource that
 * records whether its type is a PathType. The state also carries the configured count, the item
 * count, whether there is more than one item, the enabled flag and whether the config is custom.
 * The constructor keeps the attachments list, launcher and options for later use.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AttachmentUriList extends BaseViewModel {

    public final ParcelableItems attachments;
    public final ExternalAppLauncher launcher;
    public final FeatureB options;

    public AttachmentUriList(
            StateDispatcher stateDispatcher,
            FeatureD attachmentUriConfig,
            ParcelableItems attachmentsList,
            ExternalAppLauncher fileManager,
            FeatureB contentProviderHelper
    ) {
        super(createState(attachmentUriConfig), stateDispatcher);
        this.attachments = attachmentsList;
        this.launcher = fileManager;
        this.options = contentProviderHelper;
    }

    private static AttachmentUriState createState(FeatureD attachmentUriConfig) {
        StringSource title = new StringSource("");
        Toolbar2 toolbar = new Toolbar2(title);
        ParcelableItems data = attachmentUriConfig.data;

        // currentIndex is taken from the config's count rather than computed from the items.
        int currentIndex = data.getCount();
        int itemCount = data.getItems().size();

        Iterable items = data.getItems();
        ArrayList uiAttachments = new ArrayList(IterableUtils.collectionSizeOrDefault(items, 10));
        for (AttachmentItem item : (Iterable<AttachmentItem>) items) {
            Object uiAttachment;
            // Items and types outside the handled subclasses throw NoWhenBranchMatchedException
            // instead of being skipped.
            if (item instanceof ParcelableTypeWrapper) {
                AttachmentType type = ((ParcelableTypeWrapper) item).getType();
                String link;
                if (type instanceof PathType) {
                    link = ((PathType) type).getPath();
                } else {
                    if (!(type instanceof PathParcelable)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PathParcelable pathParcelable = (PathParcelable) type;
                    link = pathParcelable.getPath();
                    if (Uri.parse(link).getScheme() == null) {
                        link = null;
                    }
                    if (link == null) {
                        // A path without a scheme is turned into a file URI
                        String pathToProcess = pathParcelable.getPath();
                        link = Uri.fromFile(new File(pathToProcess)).toString();
                    }
                }
                Regex webPrefixRegex = WebAddressUtils.WEB_PREFIX_REGEX;
                // Cuts at the first '?' and then at the first '#', so img/a.png?s=1#top becomes
                // img/a.png, while the full link is kept alongside it.
                String strippedLink = StringsKt.substringBefore(StringsKt.substringBefore(link, '?'), '#');
                uiAttachment = new Photo(link, strippedLink);
            } else {
                if (!(item instanceof TypedValue4)) {
                    throw new NoWhenBranchMatchedException();
                }
                TypedValue4 typedValue = (TypedValue4) item;
                String path = typedValue.getType().getPath();
                boolean isPathType = typedValue.getType() instanceof PathType;
                uiAttachment = new PdfSource(path, isPathType);
            }
            uiAttachments.add(uiAttachment);
        }

        // True only for two or more items, so an empty list and a single item both give false.
        boolean hasMultipleItems = data.getItems().size() > 1;
        boolean isEnabled = data.isEnabled();
        boolean isCustomConfig = data.getConfig() instanceof CustomAttachmentConfig;
        return new AttachmentUriState(
                toolbar,
                currentIndex,
                itemCount,
                uiAttachments,
                hasMultipleItems,
                isEnabled,
                isCustomConfig
        );
    }
}
