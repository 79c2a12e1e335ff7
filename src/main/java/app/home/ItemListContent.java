package app.home;

import B.e0_2;

import app.ui.ButtonContentLambda;

import app.ui.SemanticsMapper;

import child.data.DeviceState;

import H.c0_2;

import java.util.List;

/**
 * Fills a lazy column from the rewards list of the given device state. Each row also gets the
 * onClick state and the header.
 */
public final class ItemListContent implements X2.c_2 {
    public final DeviceState items;
    public final F2.a_2 onClick;
    public final c0_2 header;

    public ItemListContent(DeviceState items, F2.a_2 onClick, c0_2 header) {
        this.items = items;
        this.onClick = onClick;
        this.header = header;
    }

    @Override
    public final Object i(Object scopeArg) {
        s.f scope = (s.f) scopeArg;
        Y2.i_2.e(scope, "$this$LazyColumn");
        DeviceState deviceState = this.items;
        boolean isEmpty = deviceState.rewards.isEmpty();
        F2.a_2 onClick = this.onClick;
        // An empty list still gets a single placeholder item.
        if (isEmpty) {
            ButtonContentLambda buttonContentLambda = new ButtonContentLambda(3, onClick);
            s.f.a(scope, new P.a_2(1848693458, buttonContentLambda, true));
        }
        SemanticsMapper semanticsMapper = new SemanticsMapper(7);
        List list = deviceState.rewards;
        int size = list.size();
        B.w_2 keyFactory = new B.w_2(semanticsMapper, 13, list);
        e0_2 contentType = new e0_2(9, list);
        RewardItemContent rowContent = new RewardItemContent(list, deviceState, onClick, this.header);
        P.a_2 itemContent = new P.a_2(-632812321, rowContent, true);
        G1.m_2 interval = new G1.m_2(keyFactory, contentType, itemContent);
        // Registers all rows in one call, with size taken from the same rewards list. An empty
        // list registers 0 rows, so only the placeholder above appears.
        scope.a.a(size, interval);
        return K2.z_2.a;
    }
}
