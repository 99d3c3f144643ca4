/*
 * Assembles ContractDescription messages. bitField0 records which fields have been set: 1 for
 * returnsKind, 4 for extraData, 8 for invocationKind and 16 for conclusionKind, while bit 2 means
 * this builder owns a mutable entries list. buildPartial maps these bits onto the message's own
 * flags. mergeFrom(ContractDescription) copies or combines every set field of another message. The
 * stream-based mergeFrom parses a message and merges it through that same path. build adds an
 * initialization check on top of buildPartial.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ContractDescriptorBuilder extends AbstractBuilder implements ContractBuilderApi {
    public int bitField0;
    public CallKind returnsKind;
    public List entries;
    public ContractEffect extraData;
    public QosLevel invocationKind;
    public ConclusionKind conclusionKind;

    /**
     * Starts with every field at its default and bitField0 at 0, so no field counts as set.
     */
    public static ContractDescriptorBuilder create() {
        ContractDescriptorBuilder builder = new ContractDescriptorBuilder();
        builder.returnsKind = CallKind.RETURNS_CONSTANT;
        builder.entries = Collections.EMPTY_LIST;
        builder.extraData = ContractEffect.DEFAULT_INSTANCE;
        builder.invocationKind = QosLevel.AT_MOST_ONCE;
        builder.conclusionKind = ConclusionKind.CONCLUSION_CONDITION;
        return builder;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes the list, and the merge into an empty builder adopts it by
        // reference without ownership. The clone therefore copies the list only on its first later
        // addAll.
        ContractDescriptorBuilder create = create();
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final LayoutSpec build() {
        ContractDescription result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // buildPartial never checks initialization; only build rejects an incomplete message.
        throw new UninitializedMessageException();
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, KeyedRegistry registry) {
        try {
            ContractDescription partial = null;
            ContractDescription contractDescription;
            try {
                try {
                    ContractDescription.PARSER.getClass();
                    contractDescription = new ContractDescription(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (ContractDescription) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(contractDescription);
            return this;
        } catch (Throwable thrown) {
            // Re-raises the original throwable unchanged, after any partial data was merged in the
            // inner handler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final AbstractBuilder mergeFromMessage(GeneratedMessage generatedMessage) {
        mergeFrom((ContractDescription) generatedMessage);
        return this;
    }

    public final ContractDescription buildPartial() {
        ContractDescription contractDescription = new ContractDescription(this);
        int i = this.bitField0;
        // Builder bits 1, 4, 8 and 16 become message flags 1, 2, 4 and 8. Bit 2 only tracks list
        // ownership and has no message flag. For example, bitField0 = 1 | 4 | 16 = 21 yields flags
        // 1 | 2 | 8 = 11.
        int i2 = ((i & 1) != 1 ? 0 : 1) | 0;
        contractDescription.callKind = this.returnsKind;
        if ((i & 2) == 2) {
            // The list is wrapped as unmodifiable before the message shares it, and ownership is
            // dropped. A later addAll in this builder then copies into a new ArrayList instead of
            // changing the built message.
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -3;
        }
        contractDescription.effects = this.entries;
        int i3 = i2 | ((i & 4) != 4 ? 0 : 2);
        contractDescription.condition = this.extraData;
        if ((i & 8) == 8) {
            i3 |= 4;
        }
        contractDescription.invocationKind = this.invocationKind;
        if ((i & 16) == 16) {
            i3 |= 8;
        }
        contractDescription.conclusionKind = this.conclusionKind;
        contractDescription.flags = i3;
        return contractDescription;
    }

    public final void mergeFrom(ContractDescription contractDescription) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (contractDescription != ContractDescription.DEFAULT_INSTANCE) {
            if (contractDescription.hasCallKind()) {
                CallKind callKind = contractDescription.callKind;
                // getClass on a null value throws NullPointerException, so a null kind is never
                // stored. The same applies below.
                callKind.getClass();
                this.bitField0 |= 1;
                this.returnsKind = callKind;
            }
            if (!contractDescription.effects.isEmpty()) {
                // An empty builder list simply adopts the incoming list by reference, without
                // ownership.
                if (this.entries.isEmpty()) {
                    this.entries = contractDescription.effects;
                    this.bitField0 &= -3;
                } else {
                    // Copy-on-write: the list is copied at most once, and bit 2 then marks it as
                    // owned and mutable.
                    if ((this.bitField0 & 2) != 2) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField0 |= 2;
                    }
                    this.entries.addAll(contractDescription.effects);
                }
            }
            if (contractDescription.hasCondition()) {
                ContractEffect contractEffect = contractDescription.condition;
                ContractEffect current;
                // The incoming condition replaces the stored one if none was set or the stored one
                // is the default. Otherwise the two are merged, with the incoming fields applied
                // last.
                if ((this.bitField0 & 4) != 4 || (current = this.extraData) == ContractEffect.DEFAULT_INSTANCE) {
                    this.extraData = contractEffect;
                } else {
                    ContractEffectBuilder j = ContractEffectBuilder.create();
                    j.mergeFrom(current);
                    j.mergeFrom(contractEffect);
                    this.extraData = j.buildPartial();
                }
                this.bitField0 |= 4;
            }
            if (contractDescription.hasInvocationKind()) {
                QosLevel qosLevel = contractDescription.invocationKind;
                qosLevel.getClass();
                this.bitField0 |= 8;
                this.invocationKind = qosLevel;
            }
            // Tests flag 8 directly, which buildPartial sets when conclusionKind was set.
            if ((contractDescription.flags & 8) == 8) {
                ConclusionKind conclusionKind2 = contractDescription.conclusionKind;
                conclusionKind2.getClass();
                this.bitField0 |= 16;
                this.conclusionKind = conclusionKind2;
            }
            // Unknown fields of the merged message are appended after this builder's own.
            this.unknownFields = this.unknownFields.concat(contractDescription.unknownFields);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
