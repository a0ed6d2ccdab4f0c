/*
 * Builds ConfigNode trees describing application, product, seat, OS, messaging and feature data,
 * and computes the difference between two such trees. Each builder starts a named node from
 * ElementFactory and chains child values, with the boolean flag choosing between two field sets.
 * Fallback identifiers come from the Accounts and DeviceInfo objects looked up through
 * AppContextHolder.
 */
package unnamed;

import android.util.Base64;

import java.util.Iterator;
import java.util.List;

public abstract class OpenRtbRequests {
    /**
     * With z, utm is added and the product node carries dealcode before milestone, with no
     * features. Without z, features may be attached and utm is left out.
     */
    public static ConfigNode applicationRequest(ProductInfo productInfo, boolean z) {
        ConfigNode attach = ElementFactory.createObject("application").attach(productRequest(productInfo, z))
                .addChild("platform", "ANDROID").addChild("devicetype", productInfo.getDeviceType().getCode())
                .addChild("netrole", "CLIENT").addChild("lang", productInfo.getLanguage());
        if (z) {
            attach.addIfNotEmpty("utm", productInfo.getUtmParams());
        }
        return attach;
    }

    public static ConfigNode seatRequest(SessionInfo seatInfo) {
        // A blank fingerprint, hardware hash or seat name is replaced by a value derived from the
        // account or device; virt is always VT_NONE.
        ConfigNode addChild = ElementFactory.createObject("seat").addChild("usrf", StringUtils.isBlank(seatInfo.getUserFingerprint()) ? getHardwareFingerprint() : seatInfo.getUserFingerprint()).addChild("hwf", StringUtils.isBlank(seatInfo.getHardwareHash()) ? getHardwareId() : seatInfo.getHardwareHash()).addChild("name", StringUtils.isBlank(seatInfo.getSeatName()) ? getDefaultDeviceName() : seatInfo.getSeatName()).addChild("virt", "VT_NONE");
        // The remaining four fields are optional and added only when non-blank.
        if (!StringUtils.isBlank(seatInfo.getOemHwCode())) {
            addChild.addChild("oem_hw_code", seatInfo.getOemHwCode());
        }
        if (!StringUtils.isBlank(seatInfo.getImsi())) {
            addChild.addChild("imsi", seatInfo.getImsi());
        }
        if (!StringUtils.isBlank(seatInfo.getSubscriberId())) {
            addChild.addChild("subscriberid", seatInfo.getSubscriberId());
        }
        if (!StringUtils.isBlank(seatInfo.getSeatId())) {
            addChild.addChild("seatid", seatInfo.getSeatId());
        }
        return addChild;
    }

    public static ConfigNode featuresWithDescriptors(List<FeatureDescriptor> descriptors) {
        ConfigNode createObject = ElementFactory.createObject("features");
        // The descriptors are serialized as one protobuf message and encoded with Base64 flag 2,
        // NO_WRAP, so the value has no line breaks.
        createObject.createChild("descriptors", Base64.encodeToString(FeatureListMessage.newBuilder().addFeatures(descriptors).build().toByteArray(), 2), true);
        return createObject;
    }

    /**
     * For an empty list this returns a features node with no children.
     */
    public static ConfigNode featuresWithNames(List<Feature.Name> featureNames) {
        ConfigNode createObject = ElementFactory.createObject("features");
        Iterator<Feature.Name> it = featureNames.iterator();
        // the element type is never instantiated, so any entry ends here
        if (it.hasNext()) {
            java.util.Objects.requireNonNull(it.next());
            ElementFactory.createObject("feature");
            throw null;
        }
        return createObject;
    }

    public static ConfigNode messagingRequest(PushMessageRegistration pushMessageRegistration) {
        ConfigNode createObject = ElementFactory.createObject("messaging");
        createObject.addChild("msgid", pushMessageRegistration.getToken());
        // Any provider other than AMAZON, including null, maps to MSG_GOOGLE.
        String provider = "MSG_GOOGLE";
        if (ProviderId.AMAZON == pushMessageRegistration.getProviderId()) {
            provider = "MSG_AMAZON";
        }
        createObject.addChild("provider", provider);
        return createObject;
    }

    public static ConfigNode osRequest(SessionInfo.Os osInfo, boolean z) {
        ConfigNode createObject = ElementFactory.createObject("os");
        // z adds type here and architecture at the end; version, versionid and lang are always
        // written.
        if (z) {
            createObject.addChild("type", osInfo.getType());
        }
        createObject.addChild("version", osInfo.getVersion());
        createObject.addChild("versionid", osInfo.getVersionId());
        createObject.addChild("lang", osInfo.getLang());
        if (z) {
            createObject.addChild("architecture", osInfo.getArchitecture());
        }
        return createObject;
    }

    public static ConfigNode productRequest(ProductInfo productInfo, boolean z) {
        String productCode;
        String dealCode = null;
        // Product id 0 means no product: code and dealcode both stay null, even if a deal id is
        // set. For id 42 and deal 7 they become "42" and "7".
        if (0 != productInfo.getProductId()) {
            productCode = String.valueOf(productInfo.getProductId());
            dealCode = String.valueOf(productInfo.getDealId());
        } else {
            productCode = null;
        }
        ConfigNode addChild = ElementFactory.createObject("product").addIfNotEmpty("code", productCode).addChild("version", productInfo.getVersion());
        if (z) {
            addChild.addIfNotEmpty("dealcode", dealCode).addChild("milestone", productInfo.getMilestone());
        } else {
            addChild.addChild("milestone", productInfo.getMilestone()).addIfNotEmpty("dealcode", dealCode);
            // Without z, one feature form is attached, chosen by usesDescriptors; a null or empty
            // list attaches nothing.
            if (productInfo.usesDescriptors()) {
                List<FeatureDescriptor> descriptorList2 = productInfo.getDescriptorList();
                if (descriptorList2 != null && descriptorList2.size() > 0) {
                    addChild.attach(featuresWithDescriptors(descriptorList2));
                }
            } else {
                List<Feature.Name> featureNameList = productInfo.getFeatureNameList();
                if (featureNameList != null && featureNameList.size() > 0) {
                    addChild.attach(featuresWithNames(featureNameList));
                }
            }
        }
        return addChild;
    }

    public static String getDefaultDeviceName() {
        return getDeviceModel();
    }

    /**
     * Walks the children of configNode and reports how configNode2 differs; children found only in
     * configNode2 are never visited, so additions there do not appear.
     */
    public static ConfigNode diffRequests(ConfigNode configNode, ConfigNode configNode2) {
        ConfigNode namedConfigNode = new BasicConfigNode(configNode.getName(), "");
        for (ConfigNode configNode3 : configNode.getChildren()) {
            String name = configNode3.getName();
            ConfigNode findChild = configNode2.findChild(name);
            // Children missing from the second tree are skipped, not reported as removed.
            if (findChild == ConfigNode.NULL_NODE) {
                continue;
            } else if (configNode3.getChildren().isEmpty()) {
                if (!configNode3.getValue().equals(findChild.getValue())) {
                    // For a changed leaf the second tree's value is emitted: version "1" against
                    // "2" yields a version child of "2".
                    namedConfigNode.addChild(findChild.getName(), findChild.getValue());
                }
            } else if (name.equals("features")) {
                // features is compared as a whole by normalized value; on a mismatch all of the
                // second tree's feature children are copied over.
                if (!StringUtils.normalize(configNode3.getValue()).equals(StringUtils.normalize(findChild.getValue()))) {
                    ConfigNode namedConfigNode2 = new BasicConfigNode("features", "");
                    for (ConfigNode configNode4 : findChild.getChildren()) {
                        namedConfigNode2.attach(configNode4);
                    }
                    namedConfigNode.attach(namedConfigNode2);
                }
            } else {
                ConfigNode diffRequests = diffRequests(configNode3, findChild);
                // Nested groups are kept only if their own diff found children or a non-blank
                // value.
                if (!diffRequests.getChildren().isEmpty() || !StringUtils.isBlank(diffRequests.getValue())) {
                    namedConfigNode.attach(diffRequests);
                }
            }
        }
        return namedConfigNode;
    }

    public static String getHardwareFingerprint() {
        // Account key bytes are encoded with Base64 flags 10, URL_SAFE plus NO_WRAP, so the text
        // has no slashes, plus signs or line breaks.
        return Base64.encodeToString(ByteUtils.toBytes(((Accounts) AppContextHolder.get(Accounts.class)).getAccountKey()), 10);
    }

    public static String getHardwareId() {
        return Base64.encodeToString(ByteUtils.toBytes(((DeviceInfo) AppContextHolder.get(DeviceInfo.class)).getDeviceId()), 10);
    }

    public static String getDeviceModel() {
        DeviceInfo deviceInfo = (DeviceInfo) AppContextHolder.get(DeviceInfo.class);
        // The trim runs before the replacement, so punctuation at the end becomes trailing spaces:
        // manufacturer "Acme" and model "X1(b)" give "Acme X1 b ". Hyphens and commas are kept.
        return StringUtils.format("%s %s", deviceInfo.getManufacturer(), deviceInfo.getModel()).trim().replaceAll("[`~/!@#$%\\^&*()=+_\\[\\]{}\\\\|;:.'<>?]", " ");
    }
}
