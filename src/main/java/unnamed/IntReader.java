package unnamed;

public interface IntReader {

    int read(DensityConversions writer);

    int readWithFormat(DensityConversions header, LayoutDirection data);

    int skip(DensityConversions header);

    int skipWithFormat(DensityConversions header, LayoutDirection data);
}
