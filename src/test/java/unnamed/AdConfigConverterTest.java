/*
 * Builds protobuf answers through field descriptors, runs them through AdConfigConverter and
 * checks the beans it returns. The position test pins how a number, an empty string and an absent
 * list become bean values. The global test pins how an ad type string is parsed into an int, and
 * how that parse fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.Message;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's position and global configs, as protobuf answers, become the beans the loaders read. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigConverterTest {

    /**
     * Sets a field by its protobuf name through the message descriptor, so no generated setters
     * are needed; returns the same builder so calls can be chained.
     */
    private static Message.Builder set(Message.Builder builder, String field, Object value) {
        return builder.setField(builder.getDescriptorForType().findFieldByName(field), value);
    }

    @Test
    public void aPositionAnswerBecomesItsConfig() throws Exception {
        Message.Builder rule = AdConfigProto.AdConfigResp.getDefaultInstance().newBuilderForType()
                .newBuilderForField(AdConfigProto.AdConfigResp.getDefaultInstance().getDescriptorForType().findFieldByName("configs"));
        Message.Builder resp = AdConfigProto.AdConfigResp.getDefaultInstance().newBuilderForType();
        set(resp, "moduleId", 42);
        set(resp, "fillAdTargetNum", -2);
        set(resp, "stgName", "");
        resp.addRepeatedField(resp.getDescriptorForType().findFieldByName("configs"), set(rule, "adId", "a1").build());
        // Serializing and parsing back hands the converter a message as it would come off the
        // wire.
        AdConfigProto.AdConfigResp answer = (AdConfigProto.AdConfigResp) AdConfigProto.AdConfigResp.getDefaultInstance()
                .getParserForType().parseFrom(resp.build().toByteArray());

        PositionConfigBean bean = AdConfigConverter.convertAdConfig(answer);

        // The int module id comes back as a string; the test expects the -2 target count to become
        // 1 and the empty strategy name to become null.
        assertEquals("42", bean.getModuleId());
        assertEquals(1, bean.getFillAdTargetNum());
        assertNull(bean.getStgName());
        assertEquals("a1", bean.getAdConfig().get(0).getAdId());
        // With no bid configs sent, the bean holds null rather than an empty list.
        assertNull(bean.getBidConfigs());
    }

    @Test
    public void aGlobalAnswerWithANonNumericAdTypeIsRefused() {
        Message.Builder typeConfig = GlobalConfigBeanPb.Resp.getDefaultInstance().newBuilderForType()
                .newBuilderForField(GlobalConfigBeanPb.Resp.getDefaultInstance().getDescriptorForType().findFieldByName("positionAdTypeConfigs"));
        Message.Builder resp = GlobalConfigBeanPb.Resp.getDefaultInstance().newBuilderForType();
        set(resp, "projectId", "p");
        set(resp, "wiPrice", 12);
        resp.addRepeatedField(resp.getDescriptorForType().findFieldByName("positionAdTypeConfigs"), set(typeConfig, "adType", "7").build());

        AdConfig2 config = AdConfigConverter.convertGlobalConfig((GlobalConfigBeanPb.Resp) resp.build());
        assertEquals("p", config.projectId);
        assertEquals("12", config.wiPrice);
        // The ad type is sent as the string 7 and read back as the int 7, while the int price
        // comes back as the string 12.
        assertEquals(7, config.positionAdTypeConfigs.get(0).adType);

        set(typeConfig, "adType", "abc");
        // Replaces entry 0 in place, so the answer still has one type config, now with a
        // non-numeric ad type.
        resp.setRepeatedField(resp.getDescriptorForType().findFieldByName("positionAdTypeConfigs"), 0, typeConfig.build());
        try {
            AdConfigConverter.convertGlobalConfig((GlobalConfigBeanPb.Resp) resp.build());
            fail();
        } catch (RuntimeException expected) {
            // The parse failure reaches the caller wrapped in a RuntimeException, with the
            // NumberFormatException as its cause.
            assertTrue(expected.getCause() instanceof NumberFormatException);
        }
    }
}
