package mobi.lannevel.proto;

public interface AlignmentOrBuilder
        extends com.google.a.v
{

}
