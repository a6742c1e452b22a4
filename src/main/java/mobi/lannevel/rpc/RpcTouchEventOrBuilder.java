package mobi.lannevel.rpc;

import com.google.a.v;

public interface RpcTouchEventOrBuilder
    extends v {
}
